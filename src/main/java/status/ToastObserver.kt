/*
 * Drives the visibility of the movie screen's recommended-movies group from a nullable flag.
 */
package status

import android.view.View
import androidx.lifecycle.Observer
import com.quavivio.watchlist.ui.movie.MovieActivity

/** The recommended-movies row shows while it has movies. */
class ToastObserver(private val kind: Int, private val activity: MovieActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Null and false both hide it as GONE, freeing its space.
        activity.binding.includedHeader.recommendedMoviesGroup.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
