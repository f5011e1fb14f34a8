/*
 * Parcels seven strings as fields 1 to 7, in constructor order, inside an envelope opened by
 * beginObject and closed by finishObject. CREATOR rebuilds instances through ParcelCreator built
 * with 22. All fields are final, so a record never changes after construction.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringRecord extends parcel.ParcelableBase {

  public final String first;

  public final String second;

  public final String third;

  public final String fourth;

  public final String fifth;

  public final String sixth;

  public final String seventh;

  public static final Parcelable.Creator<StringRecord> CREATOR = new ParcelCreator(22);

  public StringRecord(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // start records where the envelope began; finishObject needs it to close the object.
    int start = ParcelWriter.beginObject(out, 20293);
    // The field numbers follow constructor order, so reordering these calls without renumbering
    // changes which value lands in which field.
    ParcelWriter.writeString(out, 1, this.first);
    ParcelWriter.writeString(out, 2, this.second);
    ParcelWriter.writeString(out, 3, this.third);
    ParcelWriter.writeString(out, 4, this.fourth);
    ParcelWriter.writeString(out, 5, this.fifth);
    ParcelWriter.writeString(out, 6, this.sixth);
    ParcelWriter.writeString(out, 7, this.seventh);
    ParcelWriter.finishObject(out, start);
  }
}
