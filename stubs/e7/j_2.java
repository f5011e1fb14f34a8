// Stands in for Flutter's PlatformChannel.SystemUiMode; a decodes the name Dart sends.
package e7;

public enum j_2 {
    LEAN_BACK("SystemUiMode.leanBack"), IMMERSIVE("SystemUiMode.immersive"),
    IMMERSIVE_STICKY("SystemUiMode.immersiveSticky"), EDGE_TO_EDGE("SystemUiMode.edgeToEdge");

    private final String encoded;

    j_2(String encoded) {
        this.encoded = encoded;
    }

    public static j_2 a(String encoded) throws NoSuchFieldException {
        for (j_2 value : values()) if (value.encoded.equals(encoded)) return value;
        throw new NoSuchFieldException("No such SystemUiMode: " + encoded);
    }
}
