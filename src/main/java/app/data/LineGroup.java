package app.data;

/** Lines of text of one type. */
public class LineGroup {
    public int type;
    /**
     * Every line in the group shares this single type code.
     */
    public String[] lines;
}
