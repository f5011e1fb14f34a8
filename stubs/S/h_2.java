// Stands in for androidx CallbackToFutureAdapter.Completer: completes once with a value (a) or a failure (b).
package S;

public final class h_2 {
    public boolean c;
    public Object d;
    public Throwable e;

    public boolean a(Object value) {
        if (c) return false;
        c = true;
        d = value;
        return true;
    }

    public boolean b(Throwable failure) {
        if (c) return false;
        c = true;
        e = failure;
        return true;
    }
}
