// Stands in for kotlin.jvm.internal.Intrinsics: null checks (d, e) and equality (a).
package U7;

public final class g_2 {
    public static boolean a(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void d(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void e(Object value, String name) {
        // Kotlin's message also names the method.
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }
}
