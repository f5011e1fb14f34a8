package quirk;

/** A quirk that carries a value. */
public class ValueQuirk {
    /**
     * Fixed at creation.
     */
    public final Object value;

    public ValueQuirk(Object value) {
        this.value = value;
    }
}
