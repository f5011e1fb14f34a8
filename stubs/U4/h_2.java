// Stands in for the Play services Task API (com.google.android.gms.tasks.Task); o_2 implements it.
package U4;

import java.util.concurrent.Executor;

public abstract class h_2 {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract h_2 addOnCompleteListener(Executor executor, c_2 listener);

    /** isSuccessful under the library's short name. */
    public final boolean g() {
        return isSuccessful();
    }

    /** getResult under the library's short name. */
    public final Object e() {
        return getResult();
    }
}
