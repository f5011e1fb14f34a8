package app.data;

/** A ProtoField value, stored in a field's property map under ProtoField.class. */
public final class ProtoTag implements ProtoField {
    private final int tag;
    private final TagEncoding encoding;

    public ProtoTag(int tag, TagEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public TagEncoding intEncoding() {
        return encoding;
    }
}
