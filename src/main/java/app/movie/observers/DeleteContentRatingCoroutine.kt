package app.movie.observers

import android.util.Log
import app.result.Result

/**
 * With no loaded movie there is nothing to delete, so no request is made.
 */
internal suspend fun deleteContentRatingCoroutine(viewModel: MovieViewModel) {
    val mediaDetails = viewModel.tmdbMovie ?: return

    viewModel.favouriteLoading.j(true)
    when (val response = viewModel.deleteContentRating.execute("movie" to mediaDetails.id)) {
        is Result.Success -> {
            viewModel.favouriteLoading.k(false)
            viewModel.ratingState.k(0f)
        }
        is Result.Failure -> {
            viewModel.favouriteLoading.k(false)
            viewModel.errorState.k(response.throwable)
            Log.w("MovieViewModel", response.throwable)
        }
    }
}
