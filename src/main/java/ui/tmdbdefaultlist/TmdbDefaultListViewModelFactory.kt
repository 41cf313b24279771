/*
 * Supplies TmdbDefaultListViewModel to the injector, taking each use case from its provider.
 */
package ui.tmdbdefaultlist

import accountusecase.AddToFavouriteWatchlist
import accountusecase.DeleteContentRating
import accountusecase.GetTmdbDefaultMovieList
import accountusecase.GetTmdbDefaultTvShowList
import dagger.internal.Factory
import javax.inject.Provider

/** Builds a TmdbDefaultListViewModel: the movie and TV default-list use cases, then favourite/watchlist and rating delete. */
class TmdbDefaultListViewModelFactory(
    private val getTmdbDefaultMovieList: Provider<out GetTmdbDefaultMovieList>,
    private val getTmdbDefaultTvShowList: Provider<out GetTmdbDefaultTvShowList>,
    private val addToFavouriteWatchlist: Provider<out AddToFavouriteWatchlist>,
    private val deleteContentRating: Provider<out DeleteContentRating>
) : Factory<TmdbDefaultListViewModel> {
    /**
     * The providers are read inside get(), so each call yields a new view model built from
     * whatever instances the providers return then. The argument order follows the constructor's
     * parameters.
     */
    override fun get() = TmdbDefaultListViewModel(
        getTmdbDefaultMovieList.get(), getTmdbDefaultTvShowList.get(),
        addToFavouriteWatchlist.get(), deleteContentRating.get()
    )
}
