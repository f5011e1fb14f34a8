// Stands in for Play services' null check on a required argument.
package J4;

public final class p0_2 {
    public static void a(Object value) {
        if (value == null) throw new NullPointerException("null reference");
    }
}
