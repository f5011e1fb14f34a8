// Stands in for the measurement logger's wrapper of a value that may be logged as is.
package Q4;

public final class L {
    private final String a;

    public L(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
