package app.data;

import android.graphics.Point;

/** One decoded scan result as the scanner delivers it; each typed part is null when absent. */
public class ScanResultData {
    /**
     * The raw format code, as ScanResultSource.getCode reports it.
     */
    public int code;
    public String name;
    public String label;
    /**
     * The array is assigned directly with no copy, so it is shared with whoever set it.
     */
    public byte[] data;
    public int count;
    public Point[] corners;
    public LabeledEntry labeledEntry;
    public PayloadData payload;
    public UrlRecord url;
    public EventData event;
    public IdentifiedText media;
    public ImageRef image;
    public SizeRecord size;
    public LocationRecord location;
    public MetadataRecord metadata;
}
