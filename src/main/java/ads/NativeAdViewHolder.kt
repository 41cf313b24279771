package ads

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NativeAdItemBinding
import app.ui.base.BaseAdActivity

/** An ad row of a list: asks its screen for a native ad to show in the row's ad view. */
class NativeAdViewHolder(binding: NativeAdItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        (itemView.context as? BaseAdActivity)?.loadNativeAd(binding.nativeAdView)
    }
}
