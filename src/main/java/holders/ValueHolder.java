package holders;

/** The same holder as holder.ValueHolder; kind and flag select nothing here. */
public class ValueHolder extends holder.ValueHolder {
    /**
     * Like its parent, it starts with a null value whatever the arguments.
     */
    public ValueHolder(int kind, boolean flag) {
    }
}
