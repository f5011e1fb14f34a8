package parcel;

import android.os.Parcelable;

/** Base of the records written as length-prefixed field objects (see app.data.ParcelWriter). */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        // The content holds no file descriptors, so the CONTENTS_FILE_DESCRIPTOR flag is not set.
        return 0;
    }
}
