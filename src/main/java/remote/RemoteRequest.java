package remote;

import android.os.Parcel;

/** A request sent to a remote service; parcel layout: field 1 is the name (see app.data.ParcelWriter). */
public final class RemoteRequest extends parcel.ParcelableBase {
    public final String name;

    public RemoteRequest(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Begins a length-prefixed object; finishObject fills in its length, counted from start.
        int start = app.data.ParcelWriter.beginObject(out, 20293);
        app.data.ParcelWriter.writeString(out, 1, this.name);
        app.data.ParcelWriter.finishObject(out, start);
    }
}
