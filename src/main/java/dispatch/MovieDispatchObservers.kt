package dispatch

import android.text.Spannable
import android.util.Log
import androidx.lifecycle.Observer
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.ui.movie.MovieActivity

/** The directing and writing credits of the movie screen. */
class ErrorObserver(private val kind: Int, private val activity: MovieActivity) : Observer<Pair<Spannable, Spannable>?> {
    override fun onChanged(value: Pair<Spannable, Spannable>?) {
        activity.binding.includedHeader.directorTitleTextView.text = value?.first
        activity.binding.includedHeader.writersTitleTextView.text = value?.second
    }
}

/** The movie's details, once loaded, fill the screen; a failed load keeps what was passed in. */
class MovieObserver(private val kind: Int, private val activity: MovieActivity) : Observer<Result<TmdbMovie>?> {
    override fun onChanged(value: Result<TmdbMovie>?) {
        when (value) {
            is Result.Success -> activity.bindMovie(value.data)
            is Result.Failure -> Log.w("MovieActivity", value.throwable)
            else -> {}
        }
    }
}
