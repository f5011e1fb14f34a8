package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a remote binder interface: parcels start with the interface token. */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The interface token is written first so the remote side can check the interface before
        // reading any arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data with the code and waits for the reply; the data parcel is recycled. */
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RemoteException e) {
            // The checked RemoteException becomes unchecked, so callers need not declare it.
            throw new IllegalStateException(e);
        } finally {
            // Both parcels are recycled even on failure, so callers must not reuse data after this
            // call.
            data.recycle();
            reply.recycle();
        }
    }
}
