/*
 * Parcelable watchlist entry that wraps a TmdbPerson with its item type. The type string is
 * written first and the person second, and CREATOR must read them in that same order.
 */
package mediaitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

public final class PersonWatchlistItem extends WatchlistItem {
    /**
     * Android looks up this public static CREATOR field when it unparcels a PersonWatchlistItem.
     */
    public static final CREATOR CREATOR = new CREATOR();
    public final TmdbPerson person;

    public PersonWatchlistItem(String itemType, TmdbPerson person) {
        super(itemType);
        this.person = person;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(itemType);
        parcel.writeParcelable(person, flags);
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors or other special contents are written.
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<PersonWatchlistItem> {
        @Override
        public final PersonWatchlistItem createFromParcel(Parcel parcel) {
            String itemType = parcel.readString();
            // A missing type string becomes empty. The person is read after the type, matching the
            // write order.
            return new PersonWatchlistItem(itemType == null ? "" : itemType,
                    (TmdbPerson) parcel.readParcelable(TmdbPerson.class.getClassLoader()));
        }

        @Override
        public final PersonWatchlistItem[] newArray(int size) {
            return new PersonWatchlistItem[size];
        }
    }
}
