package binder;

import android.os.IInterface;

/** A value that stands for a binder (asBinder), as written by app.data.BinderParcels. */
public interface BinderInterface extends IInterface {
}
