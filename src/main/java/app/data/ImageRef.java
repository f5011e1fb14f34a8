package app.data;

/** A scanned image reference: where it comes from and its caption. */
public class ImageRef {
    /**
     * These are public mutable fields with no checks, so any code may overwrite them.
     */
    public String source;
    public String caption;
}
