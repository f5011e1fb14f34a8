package content;

/** Lines of text of one type. */
public final class LineGroupInfo {
    public final int type;
    public final String[] lines;

    public LineGroupInfo(int type, String[] lines) {
        this.type = type;
        // Keeps the caller's array, not a copy, so later changes show through.
        this.lines = lines;
    }
}
