package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with three remote calls: the advertising identifier and two tracking flags.
 * Each can fail with RemoteException across the process boundary.
 */
public interface AdvertisingIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean isOptOutEnabled() throws RemoteException;
}
