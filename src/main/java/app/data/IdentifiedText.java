/*
 * Parcels an int index and three strings as fields 1 to 4, in constructor order, inside an
 * envelope opened by beginObject and closed by finishObject. CREATOR rebuilds instances through
 * ParcelCreator built with 20.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentifiedText extends parcel.ParcelableBase {
    public final int index;

    public final String name;

    public final String value;

    public final String label;

    public static final Parcelable.Creator<IdentifiedText> CREATOR = new ParcelCreator(20);

    public IdentifiedText(int index, String name, String value, String label) {
        this.index = index;
        this.name = name;
        this.value = value;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        // The int needs an explicit header with size 4, its byte width. String fields pass their
        // field number to writeString instead.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.index);
        ParcelWriter.writeString(out, 2, this.name);
        ParcelWriter.writeString(out, 3, this.value);
        ParcelWriter.writeString(out, 4, this.label);
        // Closes the envelope begun at start. Writing after this falls outside the object.
        ParcelWriter.finishObject(out, start);
    }
}
