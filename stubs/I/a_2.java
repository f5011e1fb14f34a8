// Stands in for a Kotlin one-argument function (Function1) under its short name.
package I;

public interface a_2 {
    Object apply_2(Object value);
}
