package content;

/** An image's source and caption. */
public final class ImageInfo {
    public final String source;
    public final String caption;

    /**
     * Stored as given; either field may be null.
     */
    public ImageInfo(String source, String caption) {
        this.source = source;
        this.caption = caption;
    }
}
