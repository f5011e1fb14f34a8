package content;

/** A media entry: its index, name, value and label. */
public final class MediaInfo {
    public final int index;
    public final String name;
    public final String value;
    public final String label;

    /**
     * Stored as given; index is not range-checked and strings may be null.
     */
    public MediaInfo(int index, String name, String value, String label) {
        this.index = index;
        this.name = name;
        this.value = value;
        this.label = label;
    }
}
