// Stands in for a value holder (the transport backend keeps its request encoder in Y).
package W6;

public final class g_2 {
    public final Object Y;

    public g_2(Object value) {
        Y = value;
    }
}
