package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes field objects: each field has a header int (size << 16 | id, or 0xFFFF << 16 | id
 * followed by the size), and an object's length is back-filled by finishObject so a reader can
 * skip fields it does not know. ParcelCreator reads them back.
 */
public class ParcelWriter {
    protected ParcelWriter() {
    }

    public static void writeHeader(Parcel out, int id, int size) {
        // Sizes of 0xFFFF and over do not fit in the top half, so the escape form with a separate
        // size int is used.
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | id);
            out.writeInt(size);
        } else {
            out.writeInt(size << 16 | id);
        }
    }

    /** Writes a header with a length to fill in later; returns where the body starts. */
    public static int beginObject(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        // This is a placeholder size, which finishObject overwrites once the body length is known.
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void finishObject(Parcel out, int start) {
        int end = out.dataPosition();
        // start-4 is the placeholder written by beginObject, and end-start is the body length; a
        // body running from 100 to 124 gives 24.
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        // The position is restored so that later writes append after the body.
        out.setDataPosition(end);
    }

    /** A null string writes no field at all. */
    public static void writeString(Parcel out, int id, String value) {
        // With no field written, ParcelCreator leaves that slot null.
        if (value == null) return;
        int start = beginObject(out, id);
        out.writeString(value);
        finishObject(out, start);
    }

    /** Writes a transaction argument: 1 and the value, or 0 for null. */
    public static void writeParcelable(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }

    public static void writeBinder(Parcel out, binder.BinderInterface value) {
        BinderParcels.writeBinder(out, value);
    }
}
