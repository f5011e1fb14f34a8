package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder a remote service answers a request through: transaction 1 carries a status code,
 * 0 completes the task source with no result, any other code fails it. Kind 0 is the status callback.
 */
public final class CompletionStub extends Binder implements binder.BinderInterface {
    public final tasks.TaskSource source;

    public CompletionStub(int kind, tasks.TaskSource source) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code, the interface query included, goes to Binder's default handling.
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Only the status int is read; the rest of the parcel is ignored.
        int status = data.readInt();
        if (status == 0) {
            source.trySetResult(null);
        } else {
            // For example, status 8 fails the source with "Remote call failed with status 8".
            source.trySetException(new IllegalStateException("Remote call failed with status " + status));
        }
        // True marks the transaction as handled; nothing is written to reply.
        return true;
    }
}
