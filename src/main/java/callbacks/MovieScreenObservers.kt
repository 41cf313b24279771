package callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.quavivio.watchlist.model.tmdbapi.Video
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.ui.movie.MovieActivity
import items.ListItem

/** The similar movies of the movie screen go to their row. */
class AccountObserver(private val kind: Int, private val activity: MovieActivity) : Observer<ArrayList<ListItem<TmdbMovie>>?> {
    override fun onChanged(value: ArrayList<ListItem<TmdbMovie>>?) {
        activity.similarMoviesAdapter.submitList(value)
    }
}

/** The movie's videos go to the videos row. */
class RecommendedObserver(private val kind: Int, private val activity: MovieActivity) : Observer<ArrayList<ListItem<Video>>?> {
    override fun onChanged(value: ArrayList<ListItem<Video>>?) {
        activity.videosAdapter.differ.submitList(value)
    }
}

/** The similar-movies row shows while it has movies. */
class SimilarObserver(private val kind: Int, private val activity: MovieActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.binding.includedHeader.similarMoviesGroup.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
