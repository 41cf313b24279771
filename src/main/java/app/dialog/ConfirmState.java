/*
 * An immutable Parcelable value holding the dialog's four nullable strings: title, message, yes
 * and no. equals, hashCode and toString compare or print all four fields in that order.
 * writeToParcel and the Creator must keep that same order, or fields would swap when the state is
 * restored.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * confirm dialog data class
 */
public final class ConfirmState implements Parcelable {

    public final String title;
    public final String message;
    public final String yes;
    public final String no;

    /**
     * Mask 15 sets bits 2, 4 and 8, so all four fields end up null.
     */
    public ConfirmState() {
        this(null, null, null, 15);
    }

    public ConfirmState(String title, String message, String yes, String no) {
        this.title = title;
        this.message = message;
        this.yes = yes;
        this.no = no;
    }

    /**
     * Bits 2, 4 and 8 null out message, yes and no; title is always null here; for example, mask 6
     * keeps only no.
     */
    public ConfirmState(String message, String yes, String no, int i) {
        this(null, (i & 2) != 0 ? null : message, (i & 4) != 0 ? null : yes, (i & 8) != 0 ? null : no);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmState)) {
            return false;
        }
        ConfirmState that = (ConfirmState) obj;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yes, that.yes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.no, that.no)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The result is ((h(title)*31 + h(message))*31 + h(yes))*31 + h(no), with null counting as
        // 0, so an all-null state hashes to 0.
        int hash = title == null ? 0 : title.hashCode();
        int result = hash * 31;
        hash = message == null ? 0 : message.hashCode();
        result = (result + hash) * 31;
        hash = yes == null ? 0 : yes.hashCode();
        result = (result + hash) * 31;
        hash = no == null ? 0 : no.hashCode();
        return result + hash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match the read order in Creator.createFromParcel.
        out.writeString(title);
        out.writeString(message);
        out.writeString(yes);
        out.writeString(no);
    }

    public String toString() {
        String str = this.title;
        String str2 = this.message;
        String str3 = this.yes;
        String str4 = this.no;
        StringBuilder sb = new StringBuilder("ConfirmState(title=");
        sb.append(str);
        sb.append(", message=");
        sb.append(str2);
        sb.append(", yes=");
        sb.append(str3);
        sb.append(", no=");
        sb.append(str4);
        sb.append(")");
        return sb.toString();
    }

    public final static Parcelable.Creator<ConfirmState> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads fill title, message, yes
            // and no in the order they were written.
            return new ConfirmState(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of ConfirmState, with every slot null.
            return new ConfirmState[size];
        }
    }
}
