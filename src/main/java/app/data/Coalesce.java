/*
 * Returns a when it is non-null, otherwise b. It throws NullPointerException only when both are
 * null.
 */
package app.data;

import java.io.Serializable;

public abstract class Coalesce {


  public static Object firstNonNull(Serializable a, Object b) {
    if (a != null) {
      return a;
    }
    if (b == null) {
      throw new NullPointerException("Both parameters are null");
    }
    return b;
  }
}
