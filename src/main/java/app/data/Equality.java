/*
 * True when both are the same reference, including both null, or when a.equals(b) holds.
 */
package app.data;

public abstract class Equality {


  public static boolean equal(Object a, Object b) {
    return a == b || a != null && a.equals(b);
  }
}
