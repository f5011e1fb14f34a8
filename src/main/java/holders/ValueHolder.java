package holders;

/** The same holder as holder.ValueHolder. */
public class ValueHolder extends holder.ValueHolder {
    public ValueHolder(int kind, boolean flag) {
        super(kind, flag);
    }
}
