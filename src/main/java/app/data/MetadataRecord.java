package app.data;

/** Scanned metadata; any array or element may be null. */
public class MetadataRecord {
    /**
     * Callers must null-check author as well as each array before reading them.
     */
    public AuthorData author;
    public String heading;
    public String subheading;
    public LabeledEntry[] entries;
    public IdentifiedText[] mediaEntries;
    public String[] tags;
    public LineGroup[] lineGroups;
}
