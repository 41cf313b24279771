/*
 * Subcomponent that builds the TV show and season-episode view models from use case factories fed
 * by the parent's detail provider and API service. The constructor runs initBindings to create
 * every provider. The two inject overloads then set each activity's viewModelFactory from
 * buildViewModelFactory. The overridden initialize() is empty, so callers have no extra setup
 * step.
 */
package app.di2;

import accountusecase.GetTmdbTvShowDetailsFactory;
import accountusecase.GetTvShowCreditsFactory;
import app.moreoptions.callbacks.MoreOptionsViewModel;
import app.tvshow.TvShowViewModel;
import app.tvshow.TvShowViewModelFactory;
import app.tvshow.castcrew.TvSeasonEpisodesViewModel;
import app.tvshow.castcrew.TvSeasonEpisodesViewModelFactory;
import app.tvshow.usecase.GetSimilarTvShowsFactory;
import app.tvshow.usecase.GetTmdbTvSeasonDetails;
import app.tvshow.usecase.GetTmdbTvSeasonDetailsFactory;
import app.tvshow.usecase.GetTmdbTvShowDetails;
import app.tvshow.usecase.GetTvShowCredits;
import app.tvshow.usecase.GetRecommendedTvShowsFactory;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;
import com.quavivio.watchlist.ui.tvshow.tvepisodes.TvEpisodesActivity;

import dagger.internal.MapBuilder;

import ui.search.SearchViewModel;
import di.ViewModelFactory;

public final class TvShowComponent implements app.tvshow.di.TvShowComponent {

    public final AppComponentImpl parent;

    public javax.inject.Provider<GetTmdbTvShowDetails> tvShowRepositoryProvider;
    public javax.inject.Provider<GetTvShowCredits> tvSeasonRepositoryProvider;
    public javax.inject.Provider<TvShowViewModel> tvShowViewModelProvider;
    public javax.inject.Provider<GetTmdbTvSeasonDetails> tvEpisodesRepositoryProvider;
    public javax.inject.Provider<TvSeasonEpisodesViewModel> tvEpisodesViewModelProvider;

    public TvShowComponent(AppComponentImpl parent) {
        this.parent = parent;
        initBindings();
    }

    @SuppressWarnings("unchecked")
    private void initBindings() {
        // Both use case providers are cached by DoubleCheck and must be assigned before
        // TvShowViewModelFactory is built below.
        tvShowRepositoryProvider = dagger.internal.DoubleCheck.provider(new GetTmdbTvShowDetailsFactory(parent.detailProvider, parent.apiService, 1));

        tvSeasonRepositoryProvider = dagger.internal.DoubleCheck.provider(new GetTvShowCreditsFactory(parent.detailProvider, parent.apiService, 1));

        // The similar and recommended factories are passed as they are, without DoubleCheck, so
        // this component adds no caching for them.
        GetSimilarTvShowsFactory imagesRepository = new GetSimilarTvShowsFactory(
                parent.detailProvider, parent.apiService
        );

        GetRecommendedTvShowsFactory makeRecommendationUseCases = new GetRecommendedTvShowsFactory(
                parent.detailProvider, parent.apiService
        );

        // Combines four local dependencies with seven providers from the parent; the argument
        // order must follow TvShowViewModelFactory's constructor.
        tvShowViewModelProvider = dagger.internal.DoubleCheck.provider(new TvShowViewModelFactory(
                tvShowRepositoryProvider, parent.mapperProvider, tvSeasonRepositoryProvider,
                parent.genreProvider,
                parent.genreRepositoryProvider,
                imagesRepository,
                makeRecommendationUseCases,
                parent.movieListProvider,
                parent.tvListProvider,
                parent.trendingListProvider,
                parent.recommendationProvider
        ));

        // The season details provider is created before the episodes view model factory that
        // consumes it.
        tvEpisodesRepositoryProvider = dagger.internal.DoubleCheck.provider(new GetTmdbTvSeasonDetailsFactory(parent.detailProvider, parent.apiService));

        tvEpisodesViewModelProvider = dagger.internal.DoubleCheck.provider(new TvSeasonEpisodesViewModelFactory(tvEpisodesRepositoryProvider));

    }

    /**
     * Empty because the constructor has already run initBindings.
     */
    @Override
    public void initialize() {
    }

    /**
     * Both inject overloads set a newly built factory backed by the same cached providers.
     */
    @Override
    public void inject(TvEpisodesActivity target) {
        target.viewModelFactory = buildViewModelFactory();
    }

    @Override
    public void inject(TvShowActivity target) {
        target.viewModelFactory = buildViewModelFactory();
    }

    /**
     * Maps SearchViewModel and MoreOptionsViewModel to parent bindings, and the two TV view models
     * to this component's DoubleCheck providers, each of which returns one instance per component.
     */
    public ViewModelFactory buildViewModelFactory() {
        MapBuilder builder = MapBuilder.newMapBuilder(4);
        builder.put(SearchViewModel.class, parent.appConfig);
        builder.put(MoreOptionsViewModel.class, parent.viewModelMapFactory);
        builder.put(TvShowViewModel.class, tvShowViewModelProvider);
        builder.put(TvSeasonEpisodesViewModel.class, tvEpisodesViewModelProvider);
        return new ViewModelFactory(builder.build());
    }

}
