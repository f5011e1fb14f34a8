// Stands in for a FlatBuffers Table at position X in buffer h0: a(field) gives the field's offset, 0 if absent.
package J7;

import java.nio.ByteBuffer;

public class f_2 {
    public final int X;
    public final Object h0;

    public f_2(ByteBuffer buffer, int position) {
        this.h0 = buffer;
        this.X = position;
    }

    public int a(int field) {
        ByteBuffer bb = (ByteBuffer) h0;
        int vtable = X - bb.getInt(X);
        return field < bb.getShort(vtable) ? bb.getShort(vtable + field) : 0;
    }
}
