/*
 * Builds the view-model graph for the main, launch, category, home, people, TV and movie screens
 * on top of an AppComponentImpl, reading its public provider fields. The constructor wires
 * account, TV-show, movie and person use cases into LaunchViewModel, MainViewModel and
 * TmdbUserListViewModel providers. The DoubleCheck-wrapped ones are cached per subcomponent
 * instance. Each inject method gives its screen a fresh ViewModelFactory from buildFactoryMap,
 * which also carries the app-level search and more-options entries.
 */
package app.di2;

import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity;
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity;
import com.quavivio.watchlist.ui.launch.LaunchActivity;
import com.quavivio.watchlist.ui.main.MainActivity;

import java.util.Map;

import app.di.MainInjector;
import app.main.MainViewModel;
import app.main.MainViewModelFactory;
import app.moreoptions.callbacks.MoreOptionsViewModel;
import app.launch.LaunchViewModel;
import app.launch.LaunchViewModelFactory;
import app.ui.nav.HomeFragment;
import app.ui.nav.TmdbUserListViewModel;
import app.ui.nav.ProviderFactory;
import app.usecase.LoadUserContext;
import app.usecase.LoadUserContextFactory;
import app.usecase.auth.AppUserInitializer;
import app.usecase.auth.LoadLoggedAccountFactory;
import app.usecase.auth.LogoutUseCase;
import app.usecase.auth.LogoutUseCaseFactory;
import app.usecase.auth.SaveAccountUseCase;
import app.usecase.auth.SaveAccountUseCaseFactory;
import app.account.usecase.SetFavoriteUseCase;
import app.account.usecase.SetFavoriteUseCaseFactory;
import app.movie.usecase.LoadMainAccountUseCase;
import app.movie.usecase.LoadMainAccountUseCaseFactory;
import app.movie.usecase.LoadMovieStateUseCaseFactory;
import app.movie.usecase.ToggleMovieUseCaseFactory;
import app.tvshow.usecase.GetStreamOfTvShows;
import app.tvshow.usecase.GetStreamOfTvShowsFactory;
import app.tvshow.usecase.GetRecommendedTvShowsFactory;
import app.tvshow.usecase.GetSimilarTvShowsFactory;
import app.people.ui.PopularPeopleFragment;
import app.tvshows.TvShowsFragment;
import app.callback.MoviesFragment;
import usecase.person.PersonLookupUseCase;
import usecase.person.PersonLookupUseCaseFactory;
import dagger.internal.MapBuilder;
import javax.inject.Provider;
import ui.search.SearchViewModel;
import di.ViewModelFactory;

public final class MainSubcomponent implements MainInjector {
  /**
   * Must already be fully constructed, because this constructor reads its provider fields. A field
   * that is still unassigned would be captured as null.
   */
  public final AppComponentImpl appComponent;

  public Provider<AppUserInitializer> mainRepository;

  public Provider<LoadUserContext> mainDataSource;

  public Provider<LaunchViewModel> mainViewModel;

  public Provider<LoadMainAccountUseCase> mainRemoteSource;

  public Provider<GetStreamOfTvShows> mainLocalSource;

  /**
   * These four factories are kept plain, not DoubleCheck-wrapped, and are used only as
   * MainViewModelFactory arguments.
   */
  public ToggleMovieUseCaseFactory mainRouter;

  public LoadMovieStateUseCaseFactory mainCache;

  public GetSimilarTvShowsFactory sessionStore;

  public GetRecommendedTvShowsFactory sessionCache;

  public Provider<PersonLookupUseCase> mainRequestFactory;

  public Provider<MainViewModel> mainFactory;

  public Provider<LogoutUseCase> trendingRepository;

  public Provider<SaveAccountUseCase> trendingSource;

  public Provider<SetFavoriteUseCase> genreSource;

  public Provider<TmdbUserListViewModel> genreViewModel;

  public MainSubcomponent(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
    // Reads SharedPreferences, the EncryptionFactory provider and the user manager from the app
    // component.
    this.mainRepository = dagger.internal.DoubleCheck.provider(new LoadLoggedAccountFactory(appComponent.sharedPreferencesProvider, appComponent.imageLoaderProvider, appComponent.apiService));

    this.mainDataSource = dagger.internal.DoubleCheck.provider(new LoadUserContextFactory(appComponent.apiService, appComponent.imageLoaderProvider, appComponent.sharedPreferencesProvider, appComponent.preferencesStoreProvider));

    // LaunchViewModel combines the app-level FetchAllMediaGenres provider with the two providers
    // above, so it must follow them.
    this.mainViewModel = dagger.internal.DoubleCheck.provider(new LaunchViewModelFactory(appComponent.watchlistProvider, mainRepository, mainDataSource));

    // Both this and the next use case read the app-level MainRepository provider.
    this.mainRemoteSource = dagger.internal.DoubleCheck.provider(new LoadMainAccountUseCaseFactory(appComponent.listRepositoryProvider, appComponent.apiService));

    this.mainLocalSource = dagger.internal.DoubleCheck.provider(new GetStreamOfTvShowsFactory(appComponent.apiService, appComponent.listRepositoryProvider));

    // These movie factories are separate objects from the ones MovieSubcomponent creates inline;
    // they share only the underlying cached providers.
    this.mainRouter = new ToggleMovieUseCaseFactory(appComponent.contentProvider, appComponent.apiService);

    this.mainCache = new LoadMovieStateUseCaseFactory(appComponent.contentProvider, appComponent.apiService);

    // Both TV-show factories read the app-level ListApi provider.
    this.sessionStore = new GetSimilarTvShowsFactory(appComponent.detailProvider, appComponent.apiService);

    this.sessionCache = new GetRecommendedTvShowsFactory(appComponent.detailProvider, appComponent.apiService);

    // Built over the app-level ConfigApi provider.
    this.mainRequestFactory = dagger.internal.DoubleCheck.provider(new PersonLookupUseCaseFactory(appComponent.trendingProvider, appComponent.apiService));

    // The arguments are positional. The seven providers must be passed in the order
    // MainViewModelFactory expects, and all are assigned above.
    this.mainFactory = dagger.internal.DoubleCheck.provider(new MainViewModelFactory(mainRemoteSource, mainLocalSource, mainRouter, mainCache, sessionStore, sessionCache, mainRequestFactory));

    this.trendingRepository = dagger.internal.DoubleCheck.provider(new LogoutUseCaseFactory(appComponent.settingsProvider, appComponent.apiService));

    // Uses the app-level SaveAccountSecure provider together with AuthApi and the user manager.
    this.trendingSource = dagger.internal.DoubleCheck.provider(new SaveAccountUseCaseFactory(appComponent.settingsProvider, appComponent.apiService, appComponent.reviewProvider));

    // Reads the authorized TmdbService provider.
    this.genreSource = dagger.internal.DoubleCheck.provider(new SetFavoriteUseCaseFactory(appComponent.contentRepositoryProvider, appComponent.apiService));

    // ProviderFactory is reused here with logout, save-account and favorite use cases and 0.
    // AppComponentImpl builds its FetchAllMediaGenres provider with it and 1.
    this.genreViewModel = dagger.internal.DoubleCheck.provider(new ProviderFactory(trendingRepository, trendingSource, genreSource, appComponent.apiService, 0));

  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    // Each inject call builds a new map. Its providers are this subcomponent's fields, so
    // DoubleCheck-cached ones return the same object to every screen injected here.
    homeFragment.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectTvShowsByCategoryActivity(TvShowsByCategoryActivity tvShowsByCategoryActivity) {
    tvShowsByCategoryActivity.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectMoviesByCategoryActivity(MoviesByCategoryActivity moviesByCategoryActivity) {
    moviesByCategoryActivity.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectPopularPeopleFragment(PopularPeopleFragment popularPeopleFragment) {
    popularPeopleFragment.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectTvShowsFragment(TvShowsFragment tvShowsFragment) {
    tvShowsFragment.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    mainActivity.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectLaunchActivity(LaunchActivity launchActivity) {
    launchActivity.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectMoviesFragment(MoviesFragment moviesFragment) {
    moviesFragment.viewModelFactory = buildFactoryMap();
  }

  /**
   * Five entries, matching the size hint. The first two are the same app-level providers that
   * AppComponentImpl.buildViewModelMap uses.
   */
  public ViewModelFactory buildFactoryMap() {
    MapBuilder builder = MapBuilder.newMapBuilder(5);
    builder.put(SearchViewModel.class, appComponent.appConfig);
    builder.put(MoreOptionsViewModel.class, appComponent.viewModelMapFactory);
    builder.put(LaunchViewModel.class, mainViewModel);
    builder.put(MainViewModel.class, mainFactory);
    builder.put(TmdbUserListViewModel.class, genreViewModel);
    Map map = builder.build();
    return new ViewModelFactory(map);
  }
}
