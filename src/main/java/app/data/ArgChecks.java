/*
 * Throws NullPointerException with the given message when reference is null; otherwise returns.
 */
package app.data;

public abstract class ArgChecks {

  public static void requireNonNull(Object reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
  }
}
