/*
 * Value holder for one rating request: content type, content id and a float rating. It has
 * field-by-field equality, a matching hash and a readable toString in the style of a Kotlin data
 * class.
 */
package watchlist.params;

import kotlin.jvm.internal.Intrinsics;

public final class RateContentParams {
    public final long contentId;
    public final float contentRating;

    public final String contentType;

    /**
     * contentType is not checked for null, but hashCode calls contentType.hashCode() and so needs
     * it non-null.
     */
    public RateContentParams(String contentType, long contentId, float contentRating) {
        this.contentType = contentType;
        this.contentId = contentId;
        this.contentRating = contentRating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RateContentParams) {
                RateContentParams rateContentParams = (RateContentParams) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==. This keeps equals in agreement with Float.hashCode.
                if (Intrinsics.areEqual(this.contentType, rateContentParams.contentType) && this.contentId == rateContentParams.contentId && Float.compare(this.contentRating, rateContentParams.contentRating) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash = (contentType*31 + Long.hashCode(contentId))*31 +
        // Float.hashCode(contentRating). Long.hashCode folds the high 32 bits into the low ones,
        // so a small id such as 5 contributes just 5.
        return Float.hashCode(this.contentRating) + ((this.contentType.hashCode() * 31) + Long.hashCode(this.contentId)) * 31;
    }

    @Override
    public final String toString() {
        String type = this.contentType;
        long id = this.contentId;
        float rating = this.contentRating;
        StringBuilder builder = new StringBuilder();
        builder.append("ParamRateContent(contentType=");
        builder.append(type);
        builder.append(", contentId=");
        builder.append(id);
        builder.append(", contentRating=");
        builder.append(rating);
        builder.append(")");
        return builder.toString();
    }
}
