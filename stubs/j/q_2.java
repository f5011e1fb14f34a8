// Stands in for appcompat's fade listeners; kind 2 hides the ended action mode's view.
package j;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Unlike appcompat, this omits killMode and the no-popup parent insets request.
 */
public final class q_2 extends AnimatorListenerAdapter {
    private final Object target;

    public q_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        A_2 delegate = (A_2) ((app.bridge.TaggedHandler) target).secondary;
        delegate.z0.setVisibility(View.GONE);
        if (delegate.A0 != null) delegate.A0.dismiss();
        if (delegate.C0 != null) delegate.C0.d(null);
        delegate.C0 = null;
        f0.D_2.c(delegate.E0);
    }
}
