/*
 * Keeps one PackageQuery for the whole process and creates it on first request. The application
 * context is used when there is one, so no short-lived context is held in the cache. All access
 * locks INSTANCE, so threads that race on the first call still share one instance.
 */
package app.packageinfo;

import android.content.Context;

public final class PackageQueryHolder {

    public static PackageQueryHolder INSTANCE = new PackageQueryHolder();

    public PackageQuery cached;

    public PackageQueryHolder() {
        this.cached = null;
    }

    /**
     * Only the first call's context matters, and every later call returns the cached instance
     * whatever it passes.
     */
    public static PackageQuery getPackageQuery(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.cached == null) {
                Context appContext;
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                INSTANCE.cached = new PackageQuery(appContext);
            }
            return INSTANCE.cached;
        }
    }
}
