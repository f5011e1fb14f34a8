package widget;

import java.util.List;

/** A result's metadata: author, heading, subheading and its lists of texts, media, tags and line groups. */
public final class SystemBarStyle {
    public final details.DetailRecord author;
    public final String heading;
    public final String subheading;
    public final List labeledTexts;
    public final List media;
    public final List tags;
    public final List lineGroups;

    /**
     * Keeps the given lists themselves, not copies, so later changes to them show through these
     * fields. Nothing here checks for null.
     */
    public SystemBarStyle(details.DetailRecord author, String heading, String subheading, List labeledTexts, List media, List tags, List lineGroups) {
        this.author = author;
        this.heading = heading;
        this.subheading = subheading;
        this.labeledTexts = labeledTexts;
        this.media = media;
        this.tags = tags;
        this.lineGroups = lineGroups;
    }
}
