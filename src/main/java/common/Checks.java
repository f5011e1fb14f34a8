package common;

/** Argument checks; support.Guards is the same under another name. */
public class Checks {
    public static void checkArgument(boolean expression) {
        // Thrown without a message, so only the failing call site identifies the problem.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
