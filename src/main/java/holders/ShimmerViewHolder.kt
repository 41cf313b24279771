package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerBinding4
import app.ui.base.ItemClickListener

/**
 * A loading row of the TMDB lists list. It shimmers while shown; the adapter reads
 * clickListener to report a bound "load more" row (type 1).
 */
class ShimmerViewHolder(binding: ShimmerBinding4, @JvmField val clickListener: ItemClickListener) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.shimmerContainer.startShimmer()
    }
}
