package values;

/** A text with its type code: the same value as content.LabeledText. */
public class TextValue extends content.LabeledText {
    public TextValue(String text, int type) {
        // Passes text and type through unchanged to content.LabeledText.
        super(text, type);
    }
}
