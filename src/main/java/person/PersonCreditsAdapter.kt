/*
 * submitSections flattens ListSection values into one row list and redraws everything, since no
 * diffing is done. A row's view type comes from its runtime type alone. Holders are plain
 * wrappers, and onBindViewHolder gets the binding back from the item view.
 */
package person

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentHeaderBinding
import app.databinding.MediaBinding
import app.list.ListSection
import app.ui.base.ItemClickListener
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import util.BudgetRevenueStyleable

/**
 * A person's credits: each section's title (item_person_credit_header, view type 2), then its
 * titles (item_person_credit, view type 3). A tapped title goes to the listener as the media list
 * screens send it: the media, 0 for a movie or 1 for a TV show, action 0.
 */
class PersonCreditsAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rows: List<Any> = emptyList()

    fun submitSections(sections: List<ListSection>) {
        // Sections A with m1, m2 and B with m3 give rows A, m1, m2, B, m3, so A and B at positions
        // 0 and 3 are headers.
        rows = sections.flatMap { listOf<Any>(it.title) + it.items }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position] is String) 2 else 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 2) R.layout.item_person_credit_header else R.layout.item_person_credit
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        if (viewType == 3) binding.root.setOnClickListener {
            // Read at click time; it is NO_POSITION while the row is being removed or the list
            // redrawn.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val media = rows[position] as TmdbMedia
            // Any mediaType other than "movie", null included, is sent as 1.
            itemClickListener.onItemClick(media, if (media.mediaType == "movie") 0 else 1, 0)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!
        val row = rows[position]
        if (binding is ContentHeaderBinding) binding.contentHeadingTextView.text = row as String
        if (binding is MediaBinding && row is TmdbMedia) {
            binding.setMedia(row)
            // The year comes from the release date, else the first air date. A year of 0 leaves
            // the line blank, so overviewTextView shows only a year.
            val year = BudgetRevenueStyleable.extractYear(row.releaseDate ?: row.firstAirDate)
            binding.overviewTextView.text = if (year == 0) "" else year.toString()
        }
        binding.executePendingBindings()
    }
}
