package castlist

import androidx.lifecycle.Observer
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.ui.movie.MovieActivity
import items.ListItem

/** The recommended movies of the movie screen go to their row. */
class RatingsObserver(private val kind: Int, private val activity: MovieActivity) : Observer<ArrayList<ListItem<TmdbMovie>>?> {
    override fun onChanged(value: ArrayList<ListItem<TmdbMovie>>?) {
        activity.recommendedMoviesAdapter.submitList(value)
    }
}
