/*
 * Fetches details for an IMDb id and stores the returned result unchanged in omdbContentState.
 */
package app.movie.observers

internal suspend fun loadOmdbMovieDetailsCoroutine(viewModel: MovieViewModel, imdbId: String) {
    val result = viewModel.getOmdbContentDetails.execute(imdbId)
    viewModel.omdbContentState.value = result
}
