/*
 * Reads each of ten providers once per get and builds a new MovieViewModel. The last four are the
 * accountusecase use cases that read and change the title's watchlist, favourite and rating state.
 */
package app.movie.observers

import accountusecase.AddToFavouriteWatchlist
import accountusecase.DeleteContentRating
import accountusecase.GetAccountContentStates
import accountusecase.RateContent
import app.genres.GetGenresFromIds
import app.movie.usecase.GetCrewsSpanningViewUseCase
import app.movie.usecase.GetMovieUseCase
import app.movie.usecase.LoadMovieStateUseCase
import app.movie.usecase.ToggleMovieUseCase
import app.user.di.UserLookupContract
import dagger.internal.Factory
import javax.inject.Provider

/** Builds a MovieViewModel from its ten use cases, in the constructor's order. */
class MovieViewModelFactory(
    private val getTmdbMovieDetails: Provider<out GetMovieUseCase>,
    private val getOmdbContentDetails: Provider<out UserLookupContract>,
    private val getMovieCredits: Provider<out GetCrewsSpanningViewUseCase>,
    private val getGenresFromIds: Provider<out GetGenresFromIds>,
    private val getSimilarMovies: Provider<out ToggleMovieUseCase>,
    private val getRecommendedMovies: Provider<out LoadMovieStateUseCase>,
    private val getAccountContentStates: Provider<out GetAccountContentStates>,
    private val addToFavouriteWatchlist: Provider<out AddToFavouriteWatchlist>,
    private val rateContent: Provider<out RateContent>,
    private val deleteContentRating: Provider<out DeleteContentRating>
) : Factory<MovieViewModel> {
    /**
     * Order matters, not names. getOmdbContentDetails supplies a UserLookupContract,
     * getMovieCredits a GetCrewsSpanningViewUseCase and getSimilarMovies a ToggleMovieUseCase,
     * each passed to whichever constructor parameter sits in that place.
     */
    override fun get() = MovieViewModel(
        getTmdbMovieDetails.get(), getOmdbContentDetails.get(), getMovieCredits.get(), getGenresFromIds.get(),
        getSimilarMovies.get(), getRecommendedMovies.get(), getAccountContentStates.get(),
        addToFavouriteWatchlist.get(), rateContent.get(), deleteContentRating.get()
    )
}
