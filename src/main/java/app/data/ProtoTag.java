package app.data;

/** A ProtoField value, stored in a field's property map under ProtoField.class. */
public final class ProtoTag implements ProtoField {
    public final int tag;
    /**
     * DEFAULT is the only value TagEncoding defines.
     */
    public final TagEncoding intEncoding;

    public ProtoTag(int tag, TagEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
