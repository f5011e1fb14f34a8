/*
 * Round-trips parcelable records through an Android Parcel and checks that a reader skips fields
 * it does not know, using the size in each field header. Also checks that a supplied binder is
 * written as a strong binder.
 */
package app.data;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataParcelTest {
    private static Parcel written(android.os.Parcelable value) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        // Rewound so the creator reads from the first byte that was written.
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void recordsReadBackAndUnknownFieldsAreSkipped() {
        DoublePair pair = DoublePair.CREATOR.createFromParcel(written(new DoublePair(1.5, -2.25)));
        assertEquals(1.5, pair.first, 0);
        assertEquals(-2.25, pair.second, 0);
        IdentifiedText text = IdentifiedText.CREATOR.createFromParcel(written(new IdentifiedText(7, "n", null, "l")));
        assertEquals(7, text.index);
        assertEquals("n", text.name);
        assertNull(text.value);
        assertEquals("l", text.label);
        StringRecord r = StringRecord.CREATOR.createFromParcel(written(new StringRecord("a", "b", "c", "d", "e", "f", "g")));
        assertEquals("a b c d e f g", String.join(" ", r.first, r.second, r.third, r.fourth, r.fifth, r.sixth, r.seventh));

        // A newer writer's extra fields (9, and a long one) are skipped by their recorded size.
        Parcel p = Parcel.obtain();
        // beginObject returns the start position, which finishObject needs to fill in the object's
        // total length.
        int start = ParcelWriter.beginObject(p, 20293);
        ParcelWriter.writeString(p, 9, "unknown");
        ParcelWriter.writeHeader(p, 2, 8);
        p.writeDouble(4);
        // The field claims 70000 bytes. writeByteArray writes a 4-byte length and then 69996
        // bytes, which adds up to exactly 70000.
        ParcelWriter.writeHeader(p, 10, 70000);
        p.writeByteArray(new byte[70000 - 4]);
        ParcelWriter.finishObject(p, start);
        // Written after the object, so reading 99 back proves the creator stopped exactly at the
        // object's end.
        p.writeInt(99);
        p.setDataPosition(0);
        pair = DoublePair.CREATOR.createFromParcel(p);
        assertEquals(4, pair.second, 0);
        assertEquals(99, p.readInt());
    }

    @Test
    public void binderIsWrittenAsStrongBinder() {
        IBinder binder = new Binder();
        Parcel p = Parcel.obtain();
        BinderParcels.writeBinder(p, () -> binder);
        p.setDataPosition(0);
        assertSame(binder, p.readStrongBinder());
    }
}
