/*
 * Null check that returns its argument, so it can wrap an expression inline.
 */
package client;

public final class Guard {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
