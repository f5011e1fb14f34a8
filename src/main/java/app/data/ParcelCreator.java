/*
 * Rebuilds one of three object kinds from a parcel. It reads an object header and its length, then
 * loops over fields, each with an id and a size. Fields are stored by kind and id, and unknown
 * ones are skipped by size. Finally it builds the object for the kind.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the objects ParcelWriter writes: kind 20 IdentifiedText, 21 DoublePair, 22 StringRecord. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int header = in.readInt();
        // The low 16 bits of the first int hold the object id, and it must equal the expected
        // object-header id or the parcel is refused.
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // The size counts only the body, so the end is the size plus the position right after the
        // header (and after the extra size int, if there is one).
        int end = readSize(in, header) + in.dataPosition();
        int index = 0;
        double first = 0, second = 0;
        String[] strings = new String[7];
        while (in.dataPosition() < end) {
            header = in.readInt();
            int id = header & 0xFFFF;
            int size = readSize(in, header);
            int next = in.dataPosition() + size;
            if (kind == 21) {
                if (id == 1) first = in.readDouble();
                else if (id == 2) second = in.readDouble();
            } else if (kind == 20 && id == 1) {
                // For kind 20, id 1 is the int index and ids 2 to 4 are strings; for example id 3
                // lands in strings[2], the constructor's third argument. For kind 22, ids 1 to 7
                // fill strings[0] to strings[6].
                index = in.readInt();
            } else if (id >= 1 && id <= (kind == 20 ? 4 : 7)) {
                strings[id - 1] = in.readString();
            }
            // Fields this kind does not know are skipped by their size.
            in.setDataPosition(next);
        }
        // Landing past the end means a field's size ran beyond the object's declared length.
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        switch (kind) {
            case 20:
                return new IdentifiedText(index, strings[1], strings[2], strings[3]);
            case 21:
                return new DoublePair(first, second);
            default:
                return new StringRecord(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6]);
        }
    }

    private static int readSize(Parcel in, int header) {
        // When the high 16 bits are all ones, the size follows as its own int. Otherwise the high
        // 16 bits are the size, so header 0x00080001 gives id 1 and size 8.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 20:
                return new IdentifiedText[size];
            case 21:
                return new DoublePair[size];
            default:
                return new StringRecord[size];
        }
    }
}
