/*
 * Routes a view click by the integer mode given at construction: mode 0 cancels a rating popup by
 * notifying its listener and then dismissing the window, and any other mode forwards a list row's
 * item to the adapter's click listener.
 */
package app.rating

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem
import ui.tmdblist.TmdbListAdapter

class ClickHandler(
    private val clickHandler: Int,
    private val owner: Any,
    private val arg: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickHandler) {
            0 -> {
                val popup = arg as RatingPopup
                (owner as RatingListener).onCancel()
                popup.popupWindow.dismiss()
            }

            else -> {
                val adapter = owner as TmdbListAdapter
                val holder = arg as TmdbListAdapter.ListViewHolder
                val clickListener = adapter.clickListener
                // A holder that is detached or waiting for a rebind reports NO_POSITION (-1),
                // which would otherwise index the current list out of range.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                clickListener.onItemClick(
                    adapter.differ.currentList[holder.bindingAdapterPosition].item as TmdbUserListItem,
                    holder.itemViewType,
                    14
                )
            }
        }
    }
}
