/*
 * Sets up the connection to the in-app review service. It keeps the app's package name and builds
 * a ServiceConnector only when ServiceAvailability reports the service as available. Otherwise
 * connection stays null, and callers must check for that.
 */
package review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import logging.Logger;
import service.ServiceAvailability;
import service.ServiceConnector;

@SuppressLint("RestrictedApi")
public final class ReviewManager {
    public static final Logger TAG = new Logger(1, "ReviewService");
    public final String packageName;
    public ServiceConnector connection;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
        if (ServiceAvailability.isAvailable(context)) {
            // The package is pinned on the bind intent, so only that app can resolve the bind
            // action.
            Intent intent = new Intent(
                "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE"
            ).setPackage("com.android.vending");
            this.connection = new ServiceConnector(
                    context,
                    TAG,
                    "com.google.android.finsky.inappreviewservice.InAppReviewService",
                    intent,
                    helper.MediaListHelper.SERVICE_FACTORY
            );
        }
    }
}
