/*
 * Abstract Binder base for serving the advertising-ID interface; it only adds a constant equal to
 * 0.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int FIRST_TRANSACTION = 0;
}
