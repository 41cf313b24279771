package app.tvshow;

import app.tvshow.usecase.GetRecommendedTvShows;
import app.tvshow.usecase.GetRecommendedTvShowsFactory;
import app.tvshow.usecase.GetSimilarTvShows;
import app.tvshow.usecase.GetSimilarTvShowsFactory;
import app.tvshow.usecase.GetTmdbTvShowDetails;
import app.tvshow.usecase.GetTvShowCredits;

import app.user.di.UserLookupContract;

import accountusecase.AccountStatesUseCase;
import accountusecase.FavouriteWatchlistUseCase;
import accountusecase.OmdbDetailsUseCase;
import accountusecase.RateContentUseCase;

import app.genres.GetGenresFromIds;

import usecase.crew.GetCrewsSpanningViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TvShowViewModel on every get(), taking one instance from each
 * provider.
 */
public final class TvShowViewModelFactory implements Factory {
    public final Provider<GetGenresFromIds> castProvider;
    public final Provider<GetTvShowCredits> crewProvider;
    public final Provider<GetSimilarTvShows> episodesProvider;
    public final Provider<GetTmdbTvShowDetails> favouritesProvider;
    public final Provider<GetRecommendedTvShows> imagesProvider;
    public final Provider<GetCrewsSpanningViewUseCase> networksProvider;
    public final Provider<AccountStatesUseCase> productionProvider;
    public final Provider<OmdbDetailsUseCase> recommendationsProvider;
    public final Provider<RateContentUseCase> seasonsProvider;
    public final Provider<FavouriteWatchlistUseCase> similarProvider;
    public final Provider<UserLookupContract> watchlistsProvider;

    /**
     * Each argument is stored in the field assigned from it below, e.g. detailsSource in
     * favouritesProvider. The similar and recommended factories serve as providers too.
     */
    public TvShowViewModelFactory(a_2 detailsSource, a_2 userLookupSource, a_2 creditsSource, a_2 crewsSource, a_2 genresSource, GetSimilarTvShowsFactory similarSource, GetRecommendedTvShowsFactory recommendedSource, a_2 favouriteWatchlistSource, a_2 accountStatesSource, a_2 rateContentSource, a_2 omdbDetailsSource) {
        this.favouritesProvider = detailsSource;
        this.watchlistsProvider = userLookupSource;
        this.crewProvider = creditsSource;
        this.networksProvider = crewsSource;
        this.castProvider = genresSource;
        this.episodesProvider = similarSource;
        this.imagesProvider = recommendedSource;
        this.similarProvider = favouriteWatchlistSource;
        this.productionProvider = accountStatesSource;
        this.seasonsProvider = rateContentSource;
        this.recommendationsProvider = omdbDetailsSource;
    }

    @Override
    public final Object get() {
        // Providers are read here, not in the constructor, so each view model gets what they yield
        // at creation. Argument order follows the constructor's, from detailsSource through
        // omdbDetailsSource.
        return new TvShowViewModel(this.favouritesProvider.get(), this.watchlistsProvider.get(), this.crewProvider.get(), this.networksProvider.get(), this.castProvider.get(), this.episodesProvider.get(), this.imagesProvider.get(), this.similarProvider.get(), this.productionProvider.get(), this.seasonsProvider.get(), this.recommendationsProvider.get());
    }
}
