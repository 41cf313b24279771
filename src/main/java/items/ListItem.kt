package items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One row of a list adapter: the row's id, its view type and the item it shows. View types the
 * adapters use: 0 shimmer placeholder, 1 loading/next-page row, 2 and 4 section rows, 3 content,
 * 5 native ad. Category screens hand a loaded page on as an Intent extra, so rows are Parcelable;
 * the item travels with Parcel.writeValue.
 */
@Parcelize
data class ListItem<T>(
    @JvmField val id: Long = 0,
    @JvmField val viewType: Int = 0,
    @JvmField val item: @RawValue T? = null
) : Parcelable
