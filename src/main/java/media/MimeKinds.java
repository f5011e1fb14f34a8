package media;

public final class MimeKinds {
    /** Whether the MIME type's top-level type is image. */
    public static boolean isImage(String mimeType) {
        // "image/png" gives true; "/png", "image" and "images/x" give false.
        int slash = mimeType.indexOf('/');
        return slash > 0 && mimeType.substring(0, slash).equals("image");
    }
}
