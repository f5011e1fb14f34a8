package bridge;

/** Where a consent setting came from, with its one-character code. */
public enum ConsentSource {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7');

    private final char code;

    ConsentSource(char code) {
        this.code = code;
    }

    /**
     * A null source throws NullPointerException here.
     */
    public static char code(ConsentSource source) {
        return source.code;
    }
}
