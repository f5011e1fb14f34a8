/*
 * Writes a binder interface into a Parcel as a strong binder, taken from its asBinder.
 */
package app.data;

import android.os.Parcel;

public abstract class BinderParcels {

  static {
    BinderParcels.class.getClassLoader();
  }

  public static void writeBinder(Parcel dest, binder.BinderInterface value) {
    // A null value fails here with NullPointerException, since asBinder is called on it.
    dest.writeStrongBinder(value.asBinder());
  }
}
