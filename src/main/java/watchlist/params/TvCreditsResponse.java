/*
 * Value holder for TV credits: cast entries wrapped as list items and the raw Credits object,
 * which may be null. Equality, hash and toString cover both fields in the style of a Kotlin data
 * class.
 */
package watchlist.params;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.model.tmdbapi.credits.Credits;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TvCreditsResponse {

    public final ArrayList<ListItem<Cast>> casts;

    public final Credits credits;

    /**
     * Neither argument is checked for null. hashCode calls casts.hashCode() and so needs a
     * non-null casts, while a null credits is allowed.
     */
    public TvCreditsResponse(ArrayList<ListItem<Cast>> casts, Credits credits) {
        this.casts = casts;
        this.credits = credits;
    }

    /**
     * Equal only when casts and credits both match through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TvCreditsResponse) {
                TvCreditsResponse tvCreditsResponse = (TvCreditsResponse) obj;
                if (Intrinsics.areEqual(this.casts, tvCreditsResponse.casts) && Intrinsics.areEqual(this.credits, tvCreditsResponse.credits)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int creditsHash;
        // Computes hash = casts*31 + credits, with 0 for a null credits. Example: an empty cast
        // list (1) and null credits give 31.
        int partialHash = this.casts.hashCode() * 31;
        Credits credits = this.credits;
        if (credits == null) {
            creditsHash = 0;
        } else {
            creditsHash = credits.hashCode();
        }
        return partialHash + creditsHash;
    }

    @Override
    public final String toString() {
        ArrayList<ListItem<Cast>> castList = this.casts;
        Credits credits = this.credits;
        StringBuilder builder = new StringBuilder();
        // The label is ResponseTvCredits, and a null credits prints as "null".
        builder.append("ResponseTvCredits(casts=");
        builder.append(castList);
        builder.append(", credits=");
        builder.append(credits);
        builder.append(")");
        return builder.toString();
    }
}
