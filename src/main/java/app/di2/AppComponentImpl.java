package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.dialog.PreviewImageDialog;
import app.download.PhotoDownloader;
import app.security.EncryptionFactory;
import app.security.EncryptionFactoryProvider;
import app.genres.CacheKey;
import app.genres.CacheKeyProvider;
import app.genres.FetchAllMediaGenres;
import app.genres.GetGenresFromIds;
import app.genres.GetGenresFromIdsFactory;
import app.moreoptions.callbacks.MoreOptionsViewModel;
import app.moreoptions.callbacks.MoreOptionsViewModelFactory;
import app.network.TmdbAccountApi;
import app.network.TmdbMediaApi;
import app.prefs2.ServiceFactory;
import app.prefs2.SharedPrefsStore;
import app.remote.OmdbApiService;
import app.remote.TmdbRemoteDataSource;
import app.remote.TmdbRemoteDataSourceFactory;
import app.search.SearchResultProcessor;
import app.search.SearchResultProcessorFactory;
import app.ui.nav.ProviderFactory;
import user.AppUserManager;
import app.user.AppUserManagerProvider;
import app.user.di.UserLookupContract;
import app.user.di.UserLookupContract_Factory;
import app.usecase.auth.ClearAccountUseCase;
import app.usecase.auth.ClearAccountUseCaseFactory;
import app.usecase.auth.SaveAccountSecure;
import app.usecase.auth.SaveAccountSecureFactory;
import app.usecase.auth.SaveSharedPrefsUseCase;
import app.usecase.auth.SaveSharedPrefsUseCaseFactory;
import app.util.ContextFactory;
import accountusecase.MovieListUseCase;
import accountusecase.MovieListUseCaseFactory;
import accountusecase.RecommendationUseCase;
import accountusecase.RecommendationUseCaseFactory;
import accountusecase.TrendingListUseCase;
import accountusecase.TrendingListUseCaseFactory;
import accountusecase.TvListUseCase;
import accountusecase.TvListUseCaseFactory;
import billing.ProPurchaseFetcher;
import billing.ProPurchaseFetcherProvider;
import billing.PurchaseResolver;
import billing.PurchaseResolverProvider;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;
import com.quavivio.watchlist.ui.search.SearchContentActivity;
import remote.tmdb.AccountApiFactory;
import remote.tmdb.AccountApiImpl;
import remote.tmdb.AuthApiFactory;
import remote.tmdb.AuthApiImpl;
import remote.tmdb.AuthorizedTmdbService;
import remote.tmdb.AuthorizedTmdbServiceFactory;
import remote.tmdb.ConfigApiFactory;
import remote.tmdb.ConfigApiImpl;
import remote.tmdb.ListApi;
import remote.tmdb.ListApiFactory;
import remote.tmdb.MiscApiFactory;
import remote.tmdb.MiscApiImpl;
import remote.tmdb.PersonApiFactory;
import remote.tmdb.PersonApiImpl;
import remote.tmdb.RatingApiImpl;
import remote.tmdb.SwitchingProvider;
import ui.search.SearchViewModel;
import usecase.crew.GetCrewsSpanningViewFactory;
import usecase.crew.GetCrewsSpanningViewUseCase;

import java.util.Map;

import dagger.internal.MapBuilder;

import app.retrofit.d0_2;

/**
 * Every binding is created once, inside the constructor. Subcomponents read these public fields
 * directly, so renaming or removing a field breaks them.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The field initializer sets this before the constructor body runs. That means any code that
   * reaches selfComponent during construction, such as SessionProvider.get(), already sees this
   * component.
   */
  public final AppComponentImpl selfComponent = this;

  public final Context context;

  public javax.inject.Provider<cg.u_2.a_2> clientFactory;

  public javax.inject.Provider<sg.a_2> httpClientProvider;

  public javax.inject.Provider<d0_2> retrofitProvider;

  public javax.inject.Provider<TmdbMediaApi> repositoryProvider;

  public javax.inject.Provider<d0_2> databaseProvider;

  public javax.inject.Provider<TmdbAccountApi> dataSourceProvider;

  public ContextFactory lazyProvider;

  public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public javax.inject.Provider<SharedPrefsStore> preferencesStoreProvider;

  public javax.inject.Provider<AppUserManager> apiService;

  public javax.inject.Provider<AuthorizedTmdbService> contentRepositoryProvider;

  public javax.inject.Provider<d0_2> cacheProvider;

  public javax.inject.Provider<OmdbApiService> cacheFactory;

  public javax.inject.Provider<TmdbRemoteDataSource> cacheRepositoryProvider;

  public javax.inject.Provider<RatingApiImpl> tmdbProvider;

  public javax.inject.Provider<SearchResultProcessor> tmdbRepositoryProvider;

  public SwitchingProvider appConfig;

  public javax.inject.Provider<ConfigApiImpl> trendingProvider;

  public javax.inject.Provider<EncryptionFactory> imageLoaderProvider;

  public javax.inject.Provider<FetchAllMediaGenres> watchlistProvider;

  public javax.inject.Provider<ListApi> detailProvider;

  public javax.inject.Provider<AuthApiImpl> settingsProvider;

  public javax.inject.Provider<ClearAccountUseCase> userProvider;

  public javax.inject.Provider<PurchaseResolver> authProvider;

  public javax.inject.Provider<ProPurchaseFetcher> authPolicyProvider;

  public MoreOptionsViewModelFactory viewModelMapFactory;

  public javax.inject.Provider<MiscApiImpl> listRepositoryProvider;

  public javax.inject.Provider<CacheKey> cacheKeyProvider2;

  public javax.inject.Provider<PersonApiImpl> contentProvider;

  public javax.inject.Provider<SaveAccountSecure> reviewProvider;

  public javax.inject.Provider<AccountApiImpl> castProvider;

  public javax.inject.Provider<UserLookupContract> mapperProvider;

  public javax.inject.Provider<GetCrewsSpanningViewUseCase> genreProvider;

  public javax.inject.Provider<GetGenresFromIds> genreRepositoryProvider;

  public javax.inject.Provider<SaveSharedPrefsUseCase> searchProvider;

  public javax.inject.Provider<MovieListUseCase> movieListProvider;

  public javax.inject.Provider<TvListUseCase> tvListProvider;

  public javax.inject.Provider<TrendingListUseCase> trendingListProvider;

  public javax.inject.Provider<RecommendationUseCase> recommendationProvider;

  /**
   * Order matters here. Each factory receives the current value of the fields passed to it. If a
   * field is used before the line that assigns it, the factory gets null.
   */
  public AppComponentImpl(Context context) {

    this.context = context;

    // SessionProvider keeps only this reference. It reads selfComponent when get() is called, not
    // when it is constructed.
    SessionProvider sessionProvider = new SessionProvider(this);

    this.apiService = dagger.internal.DoubleCheck.provider(new AppUserManagerProvider(sessionProvider));

    this.clientFactory = dagger.internal.DoubleCheck.provider(OkHttpBuilderProvider.OkHttpBuilderHolder.INSTANCE);

    // The same provider object is stored in httpClientProvider. The v3 retrofit gets it through
    // the local variable, and the v4 and OMDb retrofits get it through the field.
    javax.inject.Provider<sg.a_2> moshiProvider = dagger.internal.DoubleCheck.provider(MoshiProvider.MoshiFactoryHolder.INSTANCE);

    this.httpClientProvider = moshiProvider;

    // The three retrofit providers are separate instances. They share clientFactory and the same
    // converter provider.
    javax.inject.Provider<d0_2> retrofitProvider2 = dagger.internal.DoubleCheck.provider(new Tmdbv3RetrofitProvider(clientFactory, moshiProvider));

    this.retrofitProvider = retrofitProvider2;

    this.repositoryProvider = dagger.internal.DoubleCheck.provider(new Tmdbv3ServiceProvider(retrofitProvider2));

    javax.inject.Provider<d0_2> databaseProvider2 = dagger.internal.DoubleCheck.provider(new Tmdbv4RetrofitProvider(clientFactory, httpClientProvider));

    this.databaseProvider = databaseProvider2;

    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(new Tmdbv4ServiceProvider(databaseProvider2));

    javax.inject.Provider<d0_2> cacheProvider2 = dagger.internal.DoubleCheck.provider(new OmdbRetrofitProvider(clientFactory, httpClientProvider));

    this.cacheProvider = cacheProvider2;

    // ServiceFactory switches on its last argument. Here 1 yields OmdbApiService, and 0 at the
    // shared preferences store yields SharedPrefsStore.
    this.cacheFactory = dagger.internal.DoubleCheck.provider(new ServiceFactory(cacheProvider2, 1));

    // This combines the v3, v4 and OMDb services. It must be assigned before the Api factories and
    // SwitchingProvider below, because they all read it.
    this.cacheRepositoryProvider = dagger.internal.DoubleCheck.provider(new TmdbRemoteDataSourceFactory(repositoryProvider, dataSourceProvider, cacheFactory));

    // SwitchingProvider switches on its last argument. Here 0 yields RatingApiImpl, and 1 below
    // gives the provider mapped to SearchViewModel.
    this.tmdbProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(cacheRepositoryProvider, 0));

    this.tmdbRepositoryProvider = dagger.internal.DoubleCheck.provider(new SearchResultProcessorFactory(tmdbProvider, apiService));

    // This is kept unwrapped, unlike its neighbours. Every view model map in the subcomponents
    // binds it to SearchViewModel.
    this.appConfig = new SwitchingProvider(tmdbRepositoryProvider, 1);

    // Wraps the context given to this component. The encryption factory, the SharedPreferences
    // binding and MovieSubcomponent's crew use case all read it.
    this.lazyProvider = new ContextFactory<>(context);

    this.imageLoaderProvider = dagger.internal.DoubleCheck.provider(new EncryptionFactoryProvider(lazyProvider));

    // The SharedPreferences binding comes from GlideRequestManager over lazyProvider. The purchase
    // resolver, cache key and account use cases read it.
    this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new GlideRequestManager(lazyProvider));

    this.preferencesStoreProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(sharedPreferencesProvider, 0));

    this.settingsProvider = dagger.internal.DoubleCheck.provider(new AuthApiFactory(cacheRepositoryProvider));

    this.userProvider = dagger.internal.DoubleCheck.provider(new ClearAccountUseCaseFactory(settingsProvider, apiService, preferencesStoreProvider));

    this.authProvider = dagger.internal.DoubleCheck.provider(new PurchaseResolverProvider(apiService, sharedPreferencesProvider, imageLoaderProvider, preferencesStoreProvider));

    this.authPolicyProvider = dagger.internal.DoubleCheck.provider(ProPurchaseFetcherProvider.SingletonHolder.INSTANCE);

    // This is kept unwrapped. Every view model map binds it to MoreOptionsViewModel, so all five
    // of its inputs must be assigned above.
    this.viewModelMapFactory = new MoreOptionsViewModelFactory(imageLoaderProvider, preferencesStoreProvider, userProvider, authProvider, authPolicyProvider);

    this.listRepositoryProvider = dagger.internal.DoubleCheck.provider(new MiscApiFactory(cacheRepositoryProvider));

    this.cacheKeyProvider2 = dagger.internal.DoubleCheck.provider(new CacheKeyProvider(sharedPreferencesProvider));

    // ProviderFactory switches on its last argument. Here 1 yields FetchAllMediaGenres, while
    // MainSubcomponent passes 0 to get TmdbUserListViewModel.
    this.watchlistProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory(listRepositoryProvider, apiService, cacheKeyProvider2, preferencesStoreProvider, 1));

    this.contentProvider = dagger.internal.DoubleCheck.provider(new PersonApiFactory(cacheRepositoryProvider));

    this.detailProvider = dagger.internal.DoubleCheck.provider(new ListApiFactory(cacheRepositoryProvider));

    this.trendingProvider = dagger.internal.DoubleCheck.provider(new ConfigApiFactory(cacheRepositoryProvider));

    this.reviewProvider = dagger.internal.DoubleCheck.provider(new SaveAccountSecureFactory(apiService, imageLoaderProvider, preferencesStoreProvider));

    // Many factories read this, both the list use cases below and most account use cases in the
    // subcomponents.
    this.contentRepositoryProvider = dagger.internal.DoubleCheck.provider(new AuthorizedTmdbServiceFactory(cacheRepositoryProvider));

    this.castProvider = dagger.internal.DoubleCheck.provider(new AccountApiFactory(cacheRepositoryProvider));

    this.mapperProvider = dagger.internal.DoubleCheck.provider(new UserLookupContract_Factory(castProvider, apiService));

    this.genreProvider = dagger.internal.DoubleCheck.provider(GetCrewsSpanningViewFactory.FactoryHolder.INSTANCE);

    // Needs watchlistProvider, which is assigned earlier in this constructor.
    this.genreRepositoryProvider = dagger.internal.DoubleCheck.provider(new GetGenresFromIdsFactory(apiService, watchlistProvider));

    this.searchProvider = dagger.internal.DoubleCheck.provider(new SaveSharedPrefsUseCaseFactory(settingsProvider, apiService, preferencesStoreProvider));

    // The four list use cases share contentRepositoryProvider, apiService and searchProvider.
    // searchProvider is assigned just above.
    this.movieListProvider = dagger.internal.DoubleCheck.provider(new MovieListUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

    this.tvListProvider = dagger.internal.DoubleCheck.provider(new TvListUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

    this.trendingListProvider = dagger.internal.DoubleCheck.provider(new TrendingListUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

    this.recommendationProvider = dagger.internal.DoubleCheck.provider(new RecommendationUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

  }

  @Override
  public void injectBaseActivity(PreviewImageDialog previewImageDialog) {
    // Every injection creates a new PhotoDownloader from the stored context.
    previewImageDialog.photoDownloader = new PhotoDownloader(context);
  }

  @Override
  public void injectSearchContent(SearchContentActivity searchContentActivity) {
    searchContentActivity.viewModelFactory = buildViewModelMap();
  }

  @Override
  public void injectMoreOptions(MoreOptionsActivity moreOptionsActivity) {
    moreOptionsActivity.viewModelFactory = buildViewModelMap();
  }

  // Maps each view model class to the provider that creates it.
  public ViewModelFactory buildViewModelMap() {
    MapBuilder builder = MapBuilder.newMapBuilder(2);
    builder.put(SearchViewModel.class, appConfig);
    builder.put(MoreOptionsViewModel.class, viewModelMapFactory);
    // A fresh map and factory are built on each injection. The providers inside them are the
    // shared fields.
    Map map = builder.build();
    return new ViewModelFactory(map);
  }

  // All bindings are set up in the constructor.
  @Override
  public void initialize() {}

  @Override
  public WatchlistSubcomponent watchlistSubcomponent() {
    // Every subcomponent accessor returns a new instance that holds this component. Nothing is
    // cached here.
    return new WatchlistSubcomponent(selfComponent);
  }

  @Override
  public AppUserManager getApiService() {
    return apiService.get();
  }

  @Override
  public DetailSubcomponent detailSubcomponent() {
    return new DetailSubcomponent(selfComponent);
  }

  @Override
  public FavoritesSubcomponent favoritesSubcomponent() {
    return new FavoritesSubcomponent(selfComponent);
  }

  @Override
  public SearchSubcomponent searchSubcomponent() {
    return new SearchSubcomponent(selfComponent);
  }

  @Override
  public ComponentHolder settingsSubcomponent() {
    return new ComponentHolder(selfComponent);
  }
}
