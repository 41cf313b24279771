/*
 * Value holder for one favourite or watchlist request: media type, media id, an add-or-remove flag
 * and an int intent. It has field-by-field equality, a matching hash and a toString in the style
 * of a Kotlin data class.
 */
package watchlist.params;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteWatchlistParams {

    public final boolean addToList;

    public final int intent;

    public final String mediaType;

    public final long mediaId;

    /**
     * The constructor order (addToList, intent, mediaType, mediaId) differs from the order equals,
     * hashCode and toString use. mediaType is not checked for null, but hashCode calls
     * mediaType.hashCode() and so needs it non-null.
     */
    public FavouriteWatchlistParams(boolean addToList, int intent, String mediaType, long mediaId) {
        this.mediaType = mediaType;
        this.mediaId = mediaId;
        this.addToList = addToList;
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FavouriteWatchlistParams) {
                FavouriteWatchlistParams paramFavouriteWatchlist = (FavouriteWatchlistParams) obj;
                // All four fields must match. mediaType goes through Intrinsics.areEqual; the others use ==.
                if (Intrinsics.areEqual(this.mediaType, paramFavouriteWatchlist.mediaType) && this.mediaId == paramFavouriteWatchlist.mediaId && this.addToList == paramFavouriteWatchlist.addToList && this.intent == paramFavouriteWatchlist.intent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash = ((mediaType*31 + Long.hashCode(mediaId))*31 + (addToList ? 1 : 0))*31 +
        // intent. Example: "tv" (3714), id 5, true and intent 2 give ((115134 + 5)*31 + 1)*31 + 2
        // = 110648612.
        return Integer.hashCode(intent) + (((addToList ? 1 : 0) + ((this.mediaType.hashCode() * 31) + Long.hashCode(mediaId)) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "ParamFavouriteWatchlist(mediaType=" + this.mediaType + ", mediaId=" + this.mediaId + ", addToList=" + this.addToList + ", intent=" + this.intent + ")";
    }
}
