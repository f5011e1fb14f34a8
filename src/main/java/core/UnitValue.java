package core;

/** Kotlin's Unit under a second name: the same object as H7.k.a. */
public final class UnitValue {
    /**
     * The same instance, so identity comparisons with H7.k.a hold.
     */
    public static final H7.k INSTANCE = H7.k.a;

    private UnitValue() {
    }
}
