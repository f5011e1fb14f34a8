package app.data;

/** A scanned width and height. */
public class SizeRecord {
    /**
     * Both values default to 0, so an unset size reads as 0 by 0.
     */
    public int width;
    public int height;
}
