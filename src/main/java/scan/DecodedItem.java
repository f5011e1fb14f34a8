package scan;

/** The typed views of one scan result; each is null when the result has no such part. */
public interface DecodedItem {
    /**
     * Each of these may return null, so check before use.
     */
    content.LabeledText getBounds();

    content.PayloadInfo getPayload();

    links.UrlInfo getUrl();

    details.DetailRecord getAuthor();

    content.MediaInfo getMedia();

    content.ImageInfo getImage();

    tuples.KindedPair getSize();

    records.Record getLocation();

    widget.SystemBarStyle toMetadata();
}
