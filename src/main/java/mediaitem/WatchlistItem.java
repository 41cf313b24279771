/*
 * Base for parcelable watchlist entries; it holds the item-type string that its subclasses share.
 */
package mediaitem;

import android.os.Parcelable;

public abstract class WatchlistItem implements Parcelable {
    public final String itemType;

    public WatchlistItem(String itemType) {
        this.itemType = itemType;
    }
}
