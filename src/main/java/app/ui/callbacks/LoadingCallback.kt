package app.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import app.tvshows.TvShowsFragment

/** Shows the TV page's popular row (header and list) while it has shows, hides it otherwise. */
class LoadingCallback(private val kind: Int, private val fragment: TvShowsFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        fragment.binding.thirdGroup.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
