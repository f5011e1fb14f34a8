// Stands in for Flutter's PlatformChannel.SystemUiOverlay; a decodes the name Dart sends.
package e7;

public enum k {
    TOP_OVERLAYS("SystemUiOverlay.top"), BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    private final String encoded;

    k(String encoded) {
        this.encoded = encoded;
    }

    public static k a(String encoded) throws NoSuchFieldException {
        for (k value : values()) if (value.encoded.equals(encoded)) return value;
        throw new NoSuchFieldException("No such SystemUiOverlay: " + encoded);
    }
}
