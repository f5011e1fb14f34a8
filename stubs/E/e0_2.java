// Stands in for CameraX SafeCloseImageReaderProxy: lock X, images held Y, the wrapped reader h0.
package E;

public class e0_2 {
    public final Object X = new Object();
    public int Y;
    public final Reader h0;

    public e0_2(Reader reader) {
        this.h0 = reader;
    }

    /** The wrapped reader: k is its capacity (getMaxImages). */
    public interface Reader {
        int k();
    }
}
