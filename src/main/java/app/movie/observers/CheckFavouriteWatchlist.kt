/*
 * Sends a favourite or watchlist change for the stored TMDb movie through the view model's use
 * case, toggling the loading flag around it and publishing the request with its result.
 */
package app.movie.observers

import watchlist.params.FavouriteWatchlistParams

suspend fun checkFavouriteWatchlist(viewModel: MovieViewModel, flag: Boolean, value: Int) {
    val movie = viewModel.tmdbMovie ?: return
    viewModel.favouriteLoading.postValue(true)
    val params = FavouriteWatchlistParams(flag, value, "movie", movie.id)
    val result = viewModel.addToFavouriteWatchlist.execute(params)
    viewModel.favouriteLoading.postValue(false)
    viewModel.favouriteResult.value = Pair(params, result)
}
