package app.castcrew

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerBinding3

/** Placeholder card (shimmer_item_cast_crew_card) of the cast and crew rows; shimmers while shown. */
class ShimmerCrewViewHolder(binding: ShimmerBinding3) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.shimmerLayout.startShimmer()
    }
}
