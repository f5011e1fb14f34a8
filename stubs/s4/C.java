// Stands in for Play services' Preconditions (checkState is e0.c_2.g).
package s4;

public final class C {
    public static void l(String message, boolean state) {
        e0.c_2.g(message, state);
    }
}
