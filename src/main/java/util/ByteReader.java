/*
 * Big-endian reader over a byte array. reset installs the array and its limit, setPosition and
 * skipBytes keep the position within 0 to limit, and readInt advances four bytes.
 */
package util;

/** Reads big-endian values from a byte array up to a limit. */
public final class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    private int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readInt() {
        // The & 0xFF masks stop sign extension: the bytes 0x01 0x02 0x03 0x04 give 16909060.
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }
}
