/*
 * Holds a review manager and a Handler bound to the main looper, so anything posted through that
 * handler runs on the UI thread.
 */
package review;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

@SuppressLint("RestrictedApi")
public final class ReviewDispatcher {
    public final ReviewManager service;
    public final Handler mainHandler;

    public ReviewDispatcher(ReviewManager service) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.service = service;
    }
}
