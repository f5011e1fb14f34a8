package subtitle;

/** Which cues a parser outputs: those from startTimeUs on, or all of them. */
public final class ParseOptions {
    public static final ParseOptions ALL = new ParseOptions(-9223372036854775807L, false);

    public final long startTimeUs;
    public final boolean outputAllCues;

    public ParseOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
