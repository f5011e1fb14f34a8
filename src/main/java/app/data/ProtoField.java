package app.data;

/** A field's protobuf property (a ProtoTag), the type its property map keys it under. */
public interface ProtoField {
}
