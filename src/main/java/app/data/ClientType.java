package app.data;

/** Whether the scanner runs on a bundled (thick) or a downloaded (thin) model. */
public enum ClientType {
    /**
     * If callers rely on ordinal(), THIN is 0 and THICK is 1.
     */
    TYPE_THIN,
    TYPE_THICK
}
