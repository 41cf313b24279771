/*
 * Rows come from an AsyncListDiffer. submitList hands it a new list, the diff runs in the
 * background, and the adapter reads differ.currentList for the count, the view type and the
 * binding. Type 3 rows get a ListViewHolder whose tap reports action 15. Binding a type 1 row
 * reports action 1 to the same listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressItemBinding
import app.listitem.UserListEntry
import app.ui.base.ItemClickListener
import com.quavivio.watchlist.R
import items.ListItem

/**
 * The user's lists in the add-to-list sheet: view type 3 is a list (tap: action 15 with the list),
 * 4 the "no lists" row, 1 the row that asks for the next page (action 1), others shimmer rows.
 */
class AddToListAdapter(private val listener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ListItem<UserListEntry>>() {
        // Rows match by id, so a row whose flags change is updated in place rather than removed
        // and inserted. Contents are compared by ListItem equality.
        override fun areItemsTheSame(oldItem: ListItem<UserListEntry>, newItem: ListItem<UserListEntry>) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ListItem<UserListEntry>, newItem: ListItem<UserListEntry>) = oldItem == newItem
    })

    /**
     * A null list clears the rows. A new list is diffed in the background, so currentList keeps
     * the old rows until the diff is applied.
     */
    fun submitList(list: List<ListItem<UserListEntry>>?) = differ.submitList(list)

    override fun getItemCount() = differ.currentList.size

    override fun getItemViewType(position: Int) = differ.currentList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 3 inflates item_add_to_list into a ProgressItemBinding. Type 1 falls to the
            // shimmer layout, so the page-request row looks like a loading placeholder.
            3 -> ListViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_add_to_list, parent, false))
            4 -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_empty_content_list, parent, false)) {}
            else -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.shimmer_item_tmdb_list, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = differ.currentList[position]
        if (holder is ListViewHolder) {
            // A list row without an entry is left showing whatever the recycled holder last
            // showed.
            val entry = row.item ?: return
            holder.binding.messageTextView.text = entry.name
            holder.binding.iconImageView.setImageResource(
                if (entry.isSelected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
            )
            holder.binding.progressBar.visibility = if (entry.isAddedToList) View.VISIBLE else View.GONE
        } else if (row.viewType == 1) {
            // The next-page request goes out whenever this row is bound, so each rebind asks
            // again.
            listener.onItemClick(null, position, 1)
        }
    }

    inner class ListViewHolder(val binding: ProgressItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or is not
                // yet laid out, and such a tap is dropped. The entry is read from currentList at
                // tap time, not captured at bind.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(differ.currentList[position].item, position, 15)
            }
        }
    }
}
