/*
 * Rebuilds review handles from a parcel. It reads the pending intent first, then an int in which
 * any non-zero value means no-op, so the writer must use the same order.
 */
package review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AutoReviewInfo(
            (PendingIntent) parcel.readParcelable(ReviewInfo.class.getClassLoader())
            , parcel.readInt() != 0
        );
    }

    @Override
    public final Object[] newArray(int i) {
        return new ReviewInfo[i];
    }
}
