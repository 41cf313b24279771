/*
 * A singleton section created with id -3 and type 105. Parceling stores one int marker; the
 * creator reads and discards it and returns INSTANCE. Every restored value is therefore the same
 * shared object, so identity checks against INSTANCE hold after a round trip through a parcel.
 */
package app.section;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpcomingSection extends MediaSection {
    public static final UpcomingSection INSTANCE = new UpcomingSection();
    public static final Parcelable.Creator<UpcomingSection> CREATOR = new ParcelCreator();

    public UpcomingSection() {
        super(-3L, 105);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Kept in step with the readInt in createFromParcel, so any data written after this
        // section is read from the right position.
        out.writeInt(1);
    }

    // Every parcel restores the single shared instance.
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.readInt();
            return UpcomingSection.INSTANCE;
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array of the given size, with null slots.
            return new UpcomingSection[size];
        }
    }
}
