/*
 * Rates the loaded TV show, or clears its rating when the rating is zero. isFavouriteLoading is
 * raised before the request and lowered on both outcomes. Success posts the new rating, and
 * failure posts the error. A zero rating launches the delete in viewModelScope, so execute returns
 * without waiting for it, while a nonzero rating runs in the caller's coroutine. Both branches do
 * nothing when tvShow is null.
 */
package app.tvshow

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.result.Result.Failure
import app.result.Result.Success
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import kotlinx.coroutines.launch
import watchlist.params.RateContentParams

class RateContentCoroutine(
    private val rating: Float,
    private val viewModel: TvShowViewModel
) {
    suspend fun execute() {
        if (rating == 0f) {
            // A zero rating removes the existing rating instead
            viewModel.viewModelScope.launch {
                viewModel.tvShow?.let { movie: TmdbTvShow ->
                    viewModel.isFavouriteLoading.value = true
                    // The delete call identifies the show by the content type "tv" paired with the
                    // show's id.
                    when (
                        val result = viewModel.deleteContentRating.execute(
                            Pair("tv", movie.id)
                        )
                    ) {
                        is Success -> {
                            viewModel.isFavouriteLoading.postValue(false)
                            // Success posts 0 so that the user rating reads as cleared.
                            viewModel.userRating.postValue(0f)
                        }
                        is Failure -> {
                            viewModel.isFavouriteLoading.postValue(false)
                            // Failures go to errorState for display and are logged under the
                            // TvShowViewModel tag.
                            viewModel.errorState.postValue(result.throwable)
                            Log.w("TvShowViewModel", result.throwable)
                        }
                    }
                }
            }
        } else {
            // The request runs directly here, so execute suspends until rateContent has finished.
            viewModel.tvShow?.let { movie: TmdbTvShow ->
                viewModel.isFavouriteLoading.value = true
                when (
                    val result = viewModel.rateContent.execute(
                        RateContentParams("tv", movie.id, rating)
                    )
                ) {
                    is Success -> {
                        viewModel.isFavouriteLoading.postValue(false)
                        // Posts the rating that was just sent, so a rating of 3.5 makes userRating
                        // 3.5.
                        viewModel.userRating.postValue(rating)
                    }
                    is Failure -> {
                        viewModel.isFavouriteLoading.postValue(false)
                        viewModel.errorState.postValue(result.throwable)
                        Log.w("TvShowViewModel", result.throwable)
                    }
                }
            }
        }
    }
}
