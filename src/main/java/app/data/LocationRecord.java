package app.data;

/** A scanned place: its name, key and type. */
public class LocationRecord {
    public String name;
    public String key;
    /**
     * The type code is kept as delivered, with no mapping here.
     */
    public int type;
}
