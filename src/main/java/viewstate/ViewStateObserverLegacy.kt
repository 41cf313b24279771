package viewstate

import android.view.View
import androidx.lifecycle.Observer
import com.quavivio.watchlist.ui.movie.MovieActivity

/** The production-companies section of the movie screen shows while the movie has companies. */
class ViewStateObserverLegacy(private val kind: Int, private val activity: MovieActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.binding.includedHeader.companyGroup.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
