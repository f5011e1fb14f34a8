// Stands in for Flutter's PlatformChannel.Brightness; a decodes the name Dart sends.
package e7;

public enum e_2 {
    LIGHT("Brightness.light"), DARK("Brightness.dark");

    private final String encoded;

    e_2(String encoded) {
        this.encoded = encoded;
    }

    public static e_2 a(String encoded) throws NoSuchFieldException {
        for (e_2 value : values()) if (value.encoded.equals(encoded)) return value;
        throw new NoSuchFieldException("No such Brightness: " + encoded);
    }
}
