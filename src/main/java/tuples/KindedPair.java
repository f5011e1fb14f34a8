package tuples;

/** Two values under the kind that tells what they are: a records.Record with no third value. */
public class KindedPair extends records.Record {
    public KindedPair(int kind, Object first, Object second) {
        // The third slot is always null; kind goes last in the superclass order.
        super(first, second, null, kind);
    }
}
