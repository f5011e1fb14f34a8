package subtitle;

/** Which cues a parser outputs; the parser here outputs all of them. */
public final class ParseOptions {
    /**
     * Shared instance: the class holds no state, so one serves every parse.
     */
    public static final ParseOptions ALL = new ParseOptions();
}
