package app.tvshow.castcrew

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvEpisode
import items.ListItem
import kotlinx.coroutines.launch

/**
 * Loads one season of a show and posts its episodes as view type 3 rows (a loaded episode),
 * replacing the placeholders. A failure keeps the placeholders and logs the error.
 */
fun TvSeasonEpisodesViewModel.launchLoadSeason(seasonNumber: Int, tvShowId: Long) {
    viewModelScope.launch {
        when (val result = tmdbTvSeasonDetails.execute(Pair(tvShowId, seasonNumber))) {
            is Result.Success -> seasonEpisodes.postValue(
                result.data.episodes.orEmpty().map { ListItem<TvEpisode>(it.id, 3, it) }
            )
            is Result.Failure -> Log.w("TvSeasonEpisodes", ErrorMessages.format(null, result.throwable))
            else -> Unit
        }
    }
}
