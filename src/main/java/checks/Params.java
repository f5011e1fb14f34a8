package checks;

public final class Params {
    /** Throws when a non-null parameter is null, naming the parameter. */
    public static void checkParameter(Object value, String name) {
        // Only null fails; empty strings and every other value pass.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
