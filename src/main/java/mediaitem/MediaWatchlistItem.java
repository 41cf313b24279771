/*
 * Parcelable watchlist entry that wraps a TmdbMedia with its item type. writeToParcel writes the
 * type string and then the media, and CREATOR reads them back in that same order, so the two must
 * change together.
 */
package mediaitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

public final class MediaWatchlistItem extends WatchlistItem {
    /**
     * Android finds this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();
    public final TmdbMedia media;

    public MediaWatchlistItem(TmdbMedia media, String itemType) {
        super(itemType);
        this.media = media;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(itemType);
        parcel.writeParcelable(media, flags);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<MediaWatchlistItem> {
        @Override
        public final MediaWatchlistItem createFromParcel(Parcel parcel) {
            String itemType = parcel.readString();
            // readParcelable uses the TmdbPerson class loader to load the media class.
            TmdbMedia media = (TmdbMedia) parcel.readParcelable(TmdbPerson.class.getClassLoader());
            // A null type read from the parcel becomes an empty string, so itemType is not null on
            // this path.
            return new MediaWatchlistItem(media, itemType == null ? "" : itemType);
        }

        @Override
        public final MediaWatchlistItem[] newArray(int size) {
            return new MediaWatchlistItem[size];
        }
    }
}
