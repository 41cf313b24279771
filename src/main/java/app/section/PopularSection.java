/*
 * A singleton section created with id -1 and type 101. Parceling writes one int marker, and the
 * creator consumes it and hands back INSTANCE, so an unparceled PopularSection is always the same
 * object. Comparisons by identity against INSTANCE therefore survive a trip through a parcel.
 */
package app.section;

import android.os.Parcel;
import android.os.Parcelable;

public final class PopularSection extends MediaSection {
    public static final PopularSection INSTANCE = new PopularSection();
    public static final Parcelable.Creator<PopularSection> CREATOR = new ParcelCreator();

    public PopularSection() {
        super(-1L, 101);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Paired with the readInt in createFromParcel; dropping either side would shift the read
        // position for anything written after this section.
        out.writeInt(1);
    }

    // Every parcel restores the single shared instance.
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.readInt();
            return PopularSection.INSTANCE;
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array of the requested size, with null slots.
            return new PopularSection[size];
        }
    }
}
