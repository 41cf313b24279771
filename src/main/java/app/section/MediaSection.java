/*
 * Parcelable base for the section objects; only the type code is stored.
 */
package app.section;

import android.os.Parcelable;

public abstract class MediaSection implements Parcelable {
    public final int type;

    public MediaSection(long id, int type) {
        this.type = type;
    }
}
