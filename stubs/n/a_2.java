// Stands in for appcompat's action-mode callback (ActionMode.Callback): create a, item click b, prepare d, destroy f.
package n;

import android.view.MenuItem;

public interface a_2 {
    boolean a(b_2 mode, o.m_2 menu);

    boolean b(b_2 mode, MenuItem item);

    boolean d(b_2 mode, o.m_2 menu);

    void f(b_2 mode);
}
