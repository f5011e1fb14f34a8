// Stands in for androidx ViewPropertyAnimatorCompat: a animates alpha, b cancels, d sets the listener.
package f0;

import android.animation.Animator;
import android.view.View;
import java.lang.ref.WeakReference;

public final class X_2 {
    private final WeakReference<View> view;

    public X_2(View view) {
        this.view = new WeakReference<>(view);
    }

    public X_2 a(float alpha) {
        View v = view.get();
        if (v != null) v.animate().alpha(alpha);
        return this;
    }

    public void b() {
        View v = view.get();
        if (v != null) v.animate().cancel();
    }

    /**
     * Takes a platform listener, where androidx takes a ViewPropertyAnimatorListener and wraps it.
     */
    public X_2 d(Animator.AnimatorListener listener) {
        View v = view.get();
        if (v != null) v.animate().setListener(listener);
        return this;
    }
}
