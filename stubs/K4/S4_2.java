// Stands in for a library's instance counter, bumped as each source is wrapped.
package K4;

public final class S4_2 {
    public static int a;

    public static synchronized void b() {
        a++;
    }
}
