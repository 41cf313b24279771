/*
 * Base for Binder proxies: it holds the remote binder and runs one synchronous transaction per
 * call, returning the reply parcel.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Takes ownership of the request parcel and recycles it in finally, so callers must not use it
     * afterwards. The caller must recycle the returned reply.
     */
    public final Parcel transact(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking call that waits for the reply.
            this.remote.transact(i, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply, before callers read
            // data.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
