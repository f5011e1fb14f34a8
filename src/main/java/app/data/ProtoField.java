package app.data;

/** A field's protobuf property: its tag number and integer encoding. */
public interface ProtoField {
    int tag();

    TagEncoding intEncoding();
}
