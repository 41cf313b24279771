package helper

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.tvshow.TvShowActivity
import androidx.core.content.ContextCompat
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import items.ListItem

/** Helpers for the media lists. */
object MediaListHelper {
    /**
     * "title: name, name (job)": the crew's names after the title, each followed by its job when
     * the job is not creditName (a writer credited for the novel, say).
     */
    @JvmStatic
    fun buildCreditsText(title: String, creditName: String?, crews: List<Crew>): StringBuilder =
        StringBuilder(title).append(": ").append(crews.joinToString(", ") { crew ->
            if (crew.job == null || crew.job == creditName) crew.name.orEmpty() else "${crew.name.orEmpty()} (${crew.job})"
        })

    /**
     * n shimmer rows (view type 0), shown until the first page of a list arrives. Their ids sit far
     * below any real id, the loading row's 0 and the ad rows' small negatives, so the differ never
     * takes a shimmer row for the row that replaces it (which would scroll the row to its end).
     */
    @JvmStatic
    fun <T> placeholderItems(n: Long): ArrayList<ListItem<T>> {
        val items = ArrayList<ListItem<T>>()
        for (id in 0 until n) items.add(ListItem(Long.MIN_VALUE + id, 0, null))
        return items
    }

    /** The background of a TMDB score (0–10): green from 7, yellow from 4, red below. */
    @JvmStatic
    fun getRatingColor(voteAverage: Float, context: Context): Int = ContextCompat.getColor(
        context,
        when {
            voteAverage >= 7f -> R.color.ratingHigh
            voteAverage >= 4f -> R.color.ratingMedium
            else -> R.color.ratingLow
        }
    )

    /** The background of a Metascore (0–100): green from 61, yellow from 40, red below. */
    @JvmStatic
    fun getColor(context: Context, metascore: String?): Int {
        val score = metascore?.toIntOrNull() ?: 0
        return ContextCompat.getColor(
            context,
            when {
                score >= 61 -> R.color.ratingHigh
                score >= 40 -> R.color.ratingMedium
                else -> R.color.ratingLow
            }
        )
    }

    /** Opens the detail screen of a list's title: mediaType 0 a movie, any other a TV show. */
    @JvmStatic
    fun handleMediaAction(context: Context, mediaType: Int, media: TmdbMedia) {
        val activity = context as FragmentActivity
        if (mediaType == 0) {
            MovieActivity.start(activity, TmdbMovie(id = media.id, title = media.title, posterPath = media.posterPath,
                backdropPath = media.backdropPath, releaseDate = media.releaseDate, overview = media.overview,
                genreIds = media.genreIds, voteAverage = media.voteAverage))
        } else {
            TvShowActivity.start(activity, TmdbTvShow(id = media.id, name = media.name, posterPath = media.posterPath,
                backdropPath = media.backdropPath, firstAirDate = media.firstAirDate, overview = media.overview,
                genreIds = media.genreIds, voteAverage = media.voteAverage))
        }
    }

    /** Offers text to the apps that share (chooser titled title). */
    @JvmStatic
    fun shareText(context: Context, title: String?, text: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, title))
    }
}
