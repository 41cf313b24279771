/*
 * A singleton section created with id -2 and type 103. Writing it to a parcel stores one int
 * marker; reading it consumes that marker and returns INSTANCE. No second object is made by
 * unparceling, so code that checks identity against INSTANCE stays correct after the object
 * crosses a parcel.
 */
package app.section;

import android.os.Parcel;
import android.os.Parcelable;

public final class TopRatedSection extends MediaSection {
    public static final TopRatedSection INSTANCE = new TopRatedSection();
    public static final Parcelable.Creator<TopRatedSection> CREATOR = new ParcelCreator();

    public TopRatedSection() {
        super(-2L, 103);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Must stay matched with the single readInt in createFromParcel, or later values in the
        // same parcel would be read from the wrong position.
        out.writeInt(1);
    }

    // Every parcel restores the single shared instance.
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.readInt();
            return TopRatedSection.INSTANCE;
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array of the given size, with null slots.
            return new TopRatedSection[size];
        }
    }
}
