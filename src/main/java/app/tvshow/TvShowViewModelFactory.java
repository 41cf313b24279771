/*
 * Dagger factory that builds a TvShowViewModel from eleven providers. The constructor stores each
 * provider in a field. Every get() call asks each provider for a value and passes the eleven
 * values to the TvShowViewModel constructor in the fixed order shown.
 */
package app.tvshow;

import app.tvshow.usecase.GetRecommendedTvShows;
import app.tvshow.usecase.GetRecommendedTvShowsFactory;
import app.tvshow.usecase.GetSimilarTvShows;
import app.tvshow.usecase.GetSimilarTvShowsFactory;
import app.tvshow.usecase.GetTmdbTvShowDetails;
import app.tvshow.usecase.GetTvShowCredits;

import app.user.di.UserLookupContract;

import accountusecase.GetAccountContentStates;
import accountusecase.AddToFavouriteWatchlist;
import accountusecase.DeleteContentRating;
import accountusecase.RateContent;

import app.genres.GetGenresFromIds;

import usecase.crew.GetCrewsSpanningViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvShowViewModelFactory implements Factory {
    public final Provider<GetGenresFromIds> castProvider;
    public final Provider<GetTvShowCredits> crewProvider;
    public final Provider<GetSimilarTvShows> episodesProvider;
    public final Provider<GetTmdbTvShowDetails> favouritesProvider;
    public final Provider<GetRecommendedTvShows> imagesProvider;
    public final Provider<GetCrewsSpanningViewUseCase> networksProvider;
    public final Provider<AddToFavouriteWatchlist> productionProvider;
    public final Provider<DeleteContentRating> recommendationsProvider;
    public final Provider<RateContent> seasonsProvider;
    public final Provider<GetAccountContentStates> similarProvider;
    public final Provider<UserLookupContract> watchlistsProvider;

    /**
     * Two arguments arrive as the concrete GetSimilarTvShowsFactory and
     * GetRecommendedTvShowsFactory and are stored in fields typed as providers of
     * GetSimilarTvShows and GetRecommendedTvShows.
     */
    public TvShowViewModelFactory(Provider detailsSource, Provider userLookupSource, Provider creditsSource, Provider crewsSource, Provider genresSource, GetSimilarTvShowsFactory similarSource, GetRecommendedTvShowsFactory recommendedSource, Provider favouriteWatchlistSource, Provider accountStatesSource, Provider rateContentSource, Provider omdbDetailsSource) {
        // Field names do not follow parameter names, so the assignments below decide which value
        // reaches which TvShowViewModel argument; for example, genresSource lands in castProvider
        // and becomes the fifth argument.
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
        // Every call asks each provider again, so whether the use cases are shared or new depends
        // on the providers, not on this factory; a new TvShowViewModel is built each time.
        return new TvShowViewModel(this.favouritesProvider.get(), this.watchlistsProvider.get(), this.crewProvider.get(), this.networksProvider.get(), this.castProvider.get(), this.episodesProvider.get(), this.imagesProvider.get(), this.similarProvider.get(), this.productionProvider.get(), this.seasonsProvider.get(), this.recommendationsProvider.get());
    }
}
