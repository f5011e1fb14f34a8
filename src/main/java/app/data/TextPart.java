package app.data;

/** One text part of a scanned event (its phone or its email). */
public class TextPart {
    /**
     * The text as delivered; no phone or email format is checked.
     */
    public String text;
}
