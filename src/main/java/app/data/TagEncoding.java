package app.data;

/** How a field's integer is encoded in the protobuf wire format. */
public enum TagEncoding {
    /**
     * This is the only encoding; ProtoTag.intEncoding holds it.
     */
    DEFAULT
}
