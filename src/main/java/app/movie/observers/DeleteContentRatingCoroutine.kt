/*
 * Removes the user's rating of the current movie through deleteContentRating and updates the view
 * model's loading, rating and error state from the result.
 */
package app.movie.observers

import android.util.Log
import app.result.Result

internal suspend fun deleteContentRatingCoroutine(viewModel: MovieViewModel) {
    // With no movie loaded it returns before the loading flag is set, so no state changes.
    val mediaDetails = viewModel.tmdbMovie ?: return

    viewModel.favouriteLoading.value = true
    when (val response = viewModel.deleteContentRating.execute("movie" to mediaDetails.id)) {
        is Result.Success -> {
            viewModel.favouriteLoading.postValue(false)
            viewModel.ratingState.postValue(0f)
        }
        is Result.Failure -> {
            viewModel.favouriteLoading.postValue(false)
            viewModel.errorState.postValue(response.throwable)
            Log.w("MovieViewModel", response.throwable)
        }
    }
}
