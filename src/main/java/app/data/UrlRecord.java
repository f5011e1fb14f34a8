package app.data;

/** A scanned link: its title and address. */
public class UrlRecord {
    public String title;
    /**
     * Kept as a string that nothing here parses or checks.
     */
    public String link;
}
