// Stands in for kotlin.Unit: a is the one instance.
package H7;

public final class k {
    public static final k a = new k();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
