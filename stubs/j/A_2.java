// Stands in for appcompat's AppCompatDelegateImpl: its action-mode views, fade animation, callback and mode.
package j;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

public class A_2 {
    /** Sub-decor E0, window p0, mode popup A0 with its show runnable B0, mode view z0, fade C0, callback r0, mode y0. */
    public ViewGroup E0;
    public Window p0;
    public PopupWindow A0;
    public Runnable B0;
    public View z0;
    public f0.X_2 C0;
    public Object r0;
    public n.b_2 y0;
    /** Whether back presses go to an action mode. */
    public boolean a;

    public void K() {
        a = y0 != null;
    }
}
