// Stands in for androidx Preconditions.checkState.
package e0;

public final class c_2 {
    public static void g(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
