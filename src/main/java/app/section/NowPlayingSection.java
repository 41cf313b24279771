/*
 * A singleton section created with id -5 and type 102. Parceling writes one int marker, and the
 * creator reads that int back and returns INSTANCE instead of building a new object. Every
 * unparceled value is therefore the same object, so identity checks against INSTANCE keep working
 * after a round trip.
 */
package app.section;

import android.os.Parcel;
import android.os.Parcelable;

public final class NowPlayingSection extends MediaSection {
    public static final NowPlayingSection INSTANCE = new NowPlayingSection();
    public static final Parcelable.Creator<NowPlayingSection> CREATOR = new ParcelCreator();

    public NowPlayingSection() {
        super(-5L, 102);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // This int must stay paired with the readInt in createFromParcel, so the parcel's read
        // position stays in step for any data that follows.
        out.writeInt(1);
    }

    // Every parcel restores the single shared instance.
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.readInt();
            return NowPlayingSection.INSTANCE;
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array sized as requested; its slots start out null.
            return new NowPlayingSection[size];
        }
    }
}
