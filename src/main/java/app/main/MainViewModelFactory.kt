/*
 * Gets one instance from each of the seven providers and builds a new MainViewModel on each get.
 */
package app.main

import app.movie.usecase.LoadMainAccountUseCase
import app.movie.usecase.LoadMovieStateUseCase
import app.movie.usecase.ToggleMovieUseCase
import app.tvshow.usecase.GetRecommendedTvShows
import app.tvshow.usecase.GetSimilarTvShows
import app.tvshow.usecase.GetStreamOfTvShows
import dagger.internal.Factory
import javax.inject.Provider
import usecase.person.PersonLookupUseCase

/** Builds a MainViewModel from its seven use cases, in the constructor's order. */
class MainViewModelFactory(
    private val getStreamOfMovies: Provider<out LoadMainAccountUseCase>,
    private val getStreamOfTvShows: Provider<out GetStreamOfTvShows>,
    private val getSimilarMovies: Provider<out ToggleMovieUseCase>,
    private val getRecommendedMovies: Provider<out LoadMovieStateUseCase>,
    private val getSimilarTvShows: Provider<out GetSimilarTvShows>,
    private val getRecommendedTvShows: Provider<out GetRecommendedTvShows>,
    private val getPopularPeople: Provider<out PersonLookupUseCase>
) : Factory<MainViewModel> {
    /**
     * Position decides which parameter each use case fills. getStreamOfMovies supplies a
     * LoadMainAccountUseCase and getSimilarMovies a ToggleMovieUseCase, so the field names do not
     * describe what is passed.
     */
    override fun get() = MainViewModel(
        getStreamOfMovies.get(), getStreamOfTvShows.get(), getSimilarMovies.get(), getRecommendedMovies.get(),
        getSimilarTvShows.get(), getRecommendedTvShows.get(), getPopularPeople.get()
    )
}
