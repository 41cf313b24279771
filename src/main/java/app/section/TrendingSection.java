/*
 * A singleton section created with id -4 and type 5. Its parcel form is one int marker, and the
 * creator reads that marker and returns INSTANCE, so unparceling never yields a new object. Code
 * that compares against INSTANCE by identity keeps working after the section passes through a
 * parcel.
 */
package app.section;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrendingSection extends MediaSection {
    public static final TrendingSection INSTANCE = new TrendingSection();
    public static final Parcelable.Creator<TrendingSection> CREATOR = new ParcelCreator();

    public TrendingSection() {
        super(-4L, 5);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Matched by the readInt in createFromParcel; both sides must change together to keep the
        // parcel's read position aligned.
        out.writeInt(1);
    }

    // Every parcel restores the single shared instance.
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.readInt();
            return TrendingSection.INSTANCE;
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array of the given size, with null slots.
            return new TrendingSection[size];
        }
    }
}
