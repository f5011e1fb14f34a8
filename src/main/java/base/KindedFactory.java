package base;

/** A factory whose product is selected by kind. */
public class KindedFactory {
    /**
     * The kind is fixed at construction, so a factory always yields the same kind of product.
     */
    public final int kind;

    public KindedFactory(int kind) {
        this.kind = kind;
    }
}
