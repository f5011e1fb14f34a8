package content;

/** A text with its type code. */
public class LabeledText {
    public final String text;
    public final int type;

    /**
     * type is stored as given; no range is checked here.
     */
    public LabeledText(String text, int type) {
        this.text = text;
        this.type = type;
    }
}
