/*
 * Records one throwable as suppressed by another. It calls Throwable.addSuppressed directly when
 * the platform level is 19 or higher or unknown, and otherwise defers to the ThrowableUtil
 * implementation. The level is read once, when SdkVersion is loaded.
 */
package app.util.throwable;

import app.util.exception.ThrowableUtil;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressionHandler extends ThrowableUtil {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // An unknown level counts as supported: SDK_INT null or 21 takes the direct call, while 16
        // takes the fallback.
        boolean z = SdkVersion.SDK_INT == null || SdkVersion.SDK_INT.intValue() >= 19;
        if (z) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    public static final class SdkVersion {
        // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive
        public static final Integer SDK_INT;

        static {
            Integer num;
            Integer integer;
            try {
                // Reflection avoids a direct reference to Android classes; a value that is not an
                // Integer is handled like a failed lookup.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
                integer = num;
            } catch (Throwable unused) {
                integer = null;
            }
            Integer num2 = null;
            if (integer == null || integer.intValue() > 0) {
                num2 = integer;
            }
            SDK_INT = num2;
        }
    }
}
