package links;

/** A link's title and address. */
public final class UrlInfo {
    public final String title;
    public final String link;

    /**
     * Stores both values as given; neither is checked.
     */
    public UrlInfo(String title, String link) {
        this.title = title;
        this.link = link;
    }
}
