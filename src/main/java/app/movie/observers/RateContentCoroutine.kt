/*
 * Sends a movie rating through rateContent and reflects the outcome in the view model's loading,
 * rating and error state; a zero rating goes to deleteContentRatingCoroutine instead.
 */
package app.movie.observers

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.result.Result
import kotlinx.coroutines.launch
import watchlist.params.RateContentParams

internal suspend fun rateContentCoroutine(rating: Float, viewModel: MovieViewModel) {
    // The delete runs as its own coroutine in viewModelScope, so this call returns at once without
    // waiting for it to finish.
    if (rating == 0f) {
        // A zero rating removes the existing rating instead
        viewModel.viewModelScope.launch { deleteContentRatingCoroutine(viewModel) }
        return
    }

    val mediaDetails = viewModel.tmdbMovie ?: return

    viewModel.favouriteLoading.value = true
    when (val response = viewModel.rateContent.execute(
        RateContentParams("movie", mediaDetails.id, rating)
    )) {
        is Result.Success -> {
            viewModel.favouriteLoading.postValue(false)
            viewModel.ratingState.postValue(rating)
        }
        is Result.Failure -> {
            viewModel.favouriteLoading.postValue(false)
            viewModel.errorState.postValue(response.throwable)
            Log.w("MovieViewModel", response.throwable)
        }
    }
}
