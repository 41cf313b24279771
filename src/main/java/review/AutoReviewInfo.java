/*
 * Immutable review handle pairing a required pending intent with a no-op flag, which a() and b()
 * expose. Equals, hashCode and toString are built from both values, so any ReviewInfo holding the
 * same values compares equal.
 */
package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class AutoReviewInfo extends ReviewInfo {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public AutoReviewInfo(PendingIntent pendingIntent, boolean noOp) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        } else {
            this.pendingIntent = pendingIntent;
            this.noOp = noOp;
        }
    }

    @Override
    public final PendingIntent a() {
        return this.pendingIntent;
    }

    @Override
    public final boolean b() {
        return this.noOp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReviewInfo) {
            ReviewInfo reviewInfo = (ReviewInfo) obj;
            if (this.pendingIntent.equals(reviewInfo.a()) && this.noOp == reviewInfo.b()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mirrors Boolean.hashCode: true adds 1231 and false adds 1237. The intent's hash is XORed
        // with 1000003 and multiplied by 1000003, then XORed with that constant.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.noOp
            ? 1237
            : 1231);
    }

    @Override
    public final String toString() {
        String obj = this.pendingIntent.toString();
        boolean z = this.noOp;
        // The builder is presized to the intent text length plus 40 for the fixed labels.
        return (new StringBuilder(String.valueOf(obj).length() + 40)).append(
            "ReviewInfo{pendingIntent=").append(obj).append(", isNoOp=").append(z).append(
            "}").toString();
    }
}
