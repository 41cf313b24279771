/*
 * Answers package-manager questions through one stored Context: whether the app on the other end
 * of the current binder call is an instant app, and package or application info looked up by
 * package name and flags. isCallerInstantApp compares the calling uid with this process's uid.
 * Outside a binder transaction these match, so it then checks this app itself. getPackageInfo2
 * passes the checked lookup failure up unchecked through sneakyThrow, while getApplicationInfo2
 * declares it.
 */
package app.packageinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    /**
     * A caller in this same process is checked with InstantApps against our own context. Another
     * caller's uid is first mapped to a package name. That name is only queried on Android O and
     * later, because PackageManager.isInstantApp(String) needs API 26, so older devices get false.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == Process.myUid()) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(context);
        } else {
            if (PlatformVersion.isAtLeastO()) {
                String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
                // getNameForUid returns null for a uid with no package, and that case counts as
                // not an instant app.
                return nameForUid != null && context.getPackageManager().isInstantApp(nameForUid);
            } else {
                return false;
            }
        }
    }

    /**
     * The arguments come as flags first and then the package name, the reverse of
     * PackageManager.getPackageInfo.
     */
    public final PackageInfo getPackageInfo2(int flags, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, flags);
        } catch (Throwable th) {
            // sneakyThrow never returns normally, and the throw only gives this path a value-free
            // exit.
            throw sneakyThrow(th);
        }
    }

    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check, and the original Throwable, checked or
        // not, propagates unchanged.
        throw (T) thrown;
    }
}
