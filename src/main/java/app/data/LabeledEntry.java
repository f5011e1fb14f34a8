package app.data;

/** A text with its type code, as the scanner delivers it. */
public class LabeledEntry {
    public String text;
    /**
     * The type code is passed through as the scanner gives it, with no mapping here.
     */
    public int type;
}
