/*
 * Client-side proxy that calls a remote advertising-ID service over Binder. Each call obtains a
 * request parcel, writes the service's interface token, and sends it through the inherited
 * transact with a method code (1, 2 or 6). It then reads the reply and recycles it, while transact
 * recycles the request parcel.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxy implements AdvertisingIdService {

    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel transactionData = Parcel.obtain();
        transactionData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Code 1 answers with a single string. The reply parcel belongs to this method, so it is
        // recycled once read.
        Parcel parcel = transact(transactionData, 1);
        String adId = parcel.readString();
        parcel.recycle();
        return adId;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel transactionData = Parcel.obtain();
        transactionData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = Constants.value;
        // One int argument, 1, is written after the token; the other two calls send the token
        // alone.
        transactionData.writeInt(1);
        Parcel parcel = transact(transactionData, 2);
        boolean isAdTrackingEnabled = parcel.readInt() != 0;
        parcel.recycle();
        return isAdTrackingEnabled;
    }

    @Override
    public final boolean isOptOutEnabled() throws RemoteException {
        Parcel transactionData = Parcel.obtain();
        transactionData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel parcel = transact(transactionData, 6);
        int z = Constants.value;
        // Any non-zero int in the reply counts as true.
        boolean isOptOutEnabled = parcel.readInt() != 0;
        parcel.recycle();
        return isOptOutEnabled;
    }
}
