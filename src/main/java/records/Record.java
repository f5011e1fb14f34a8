package records;

/** Up to three values under a tag (the kind) that tells what they are. */
public class Record {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    public Record(Object first, Object second, Object third, int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    /**
     * For a single value, second and third stay null.
     */
    public Record(Object value, int tag) {
        this(value, null, null, tag);
    }
}
