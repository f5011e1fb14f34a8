/*
 * Parcels two doubles as fields 1 and 2 inside an object envelope opened by beginObject and closed
 * by finishObject.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An immutable pair of {@code double}s.
 */
public final class DoublePair extends parcel.ParcelableBase {

  public final double first;

  public final double second;

  /**
   * Deserialization goes through ParcelCreator built with 21.
   */
  public static final Parcelable.Creator<DoublePair> CREATOR = new ParcelCreator(21);

  public DoublePair(double first, double second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The start value returned here must reach finishObject so the envelope can be closed.
    int start = ParcelWriter.beginObject(out, 20293);
    // The 8 matches the byte width of the double written next.
    ParcelWriter.writeHeader(out, 1, 8);
    out.writeDouble(this.first);
    ParcelWriter.writeHeader(out, 2, 8);
    out.writeDouble(this.second);
    ParcelWriter.finishObject(out, start);
  }
}
