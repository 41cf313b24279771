/*
 * Value holder for movie credits ready for display: a directors line and a writers line as styled
 * text, the cast wrapped as list items, and the raw Credits object, which may be null. Equality,
 * hash and toString cover all four fields in the style of a Kotlin data class. Equality and hash
 * depend on the equals and hashCode of the Spannable types passed in.
 */
package watchlist.params;

import android.text.Spannable;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.model.tmdbapi.credits.Credits;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MovieCreditsResponse {

    public final ArrayList<ListItem<Cast>> casts;

    public final Credits credits;

    public final Spannable directorsText;

    public final Spannable writersText;

    /**
     * Only the two text values and casts are checked for null, while credits may be null. hashCode
     * relies on that and uses 0 for a null credits.
     */
    public MovieCreditsResponse(Spannable directorsText, Spannable writersText, ArrayList<ListItem<Cast>> casts, Credits credits) {
        Intrinsics.checkNotNullParameter(directorsText, "directorsText");
        Intrinsics.checkNotNullParameter(writersText, "writersText");
        Intrinsics.checkNotNullParameter(casts, "casts");
        this.directorsText = directorsText;
        this.writersText = writersText;
        this.casts = casts;
        this.credits = credits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MovieCreditsResponse) {
                MovieCreditsResponse movieCreditsResponse = (MovieCreditsResponse) obj;
                // Equal only when all four fields match through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.directorsText, movieCreditsResponse.directorsText) && Intrinsics.areEqual(this.writersText, movieCreditsResponse.writersText) && Intrinsics.areEqual(this.casts, movieCreditsResponse.casts) && Intrinsics.areEqual(this.credits, movieCreditsResponse.credits)) {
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
        // Folds the fields as ((directors*31 + writers)*31 + casts)*31. Example: field hashes 1, 2
        // and 3 give ((31 + 2)*31 + 3)*31 = 31806, and a null credits leaves that total unchanged.
        int partialHash = (this.casts.hashCode() + ((this.writersText.hashCode() + (this.directorsText.hashCode() * 31)) * 31)) * 31;
        Credits credits = this.credits;
        if (credits == null) {
            creditsHash = 0;
        } else {
            creditsHash = credits.hashCode();
        }
        // The same order as equals keeps equal objects on equal hashes. Any change to the fields
        // must be made in both methods.
        return partialHash + creditsHash;
    }

    @Override
    public final String toString() {
        Spannable directors = this.directorsText;
        Spannable writers = this.writersText;
        ArrayList<ListItem<Cast>> castList = this.casts;
        Credits credits = this.credits;
        StringBuilder builder = new StringBuilder();
        // The label is ResponseMovieCredits. StringBuilder.append(Object) prints a null credits as
        // "null" instead of throwing.
        builder.append("ResponseMovieCredits(directorsText=");
        builder.append(directors);
        builder.append(", writersText=");
        builder.append(writers);
        builder.append(", casts=");
        builder.append(castList);
        builder.append(", credits=");
        builder.append(credits);
        builder.append(")");
        return builder.toString();
    }
}
