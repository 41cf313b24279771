/*
 * Sends a favourite or watchlist change for the view model's current show, raising
 * isFavouriteLoading around the call and posting the params with their result to favouriteResult;
 * with no show set it does nothing.
 */
package app.tvshow

import watchlist.params.FavouriteWatchlistParams

class FavouriteWatchlistCheck(
    private val viewModel: TvShowViewModel,
    private val isFavourite: Boolean,
    private val mediaType: Int
) {
    suspend fun check() {
        val tvShow = viewModel.tvShow ?: return
        viewModel.isFavouriteLoading.value = true
        val params = FavouriteWatchlistParams(
            isFavourite,
            mediaType,
            "tv",
            tvShow.id
        )
        val result = viewModel.addToFavouriteWatchlist(params)
        viewModel.isFavouriteLoading.value = false
        viewModel.favouriteResult.postValue(Pair(params, result))
    }
}
