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
import app.user.AppUserManager;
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

import o5.oy;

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

  public vc.a_2<cg.u_2.a_2> clientFactory;

  public vc.a_2<sg.a_2> httpClientProvider;

  public vc.a_2<d0_2> retrofitProvider;

  public vc.a_2<TmdbMediaApi> repositoryProvider;

  public vc.a_2<d0_2> databaseProvider;

  public vc.a_2<TmdbAccountApi> dataSourceProvider;

  public ContextFactory lazyProvider;

  public vc.a_2<SharedPreferences> sharedPreferencesProvider;

  public vc.a_2<SharedPrefsStore> preferencesStoreProvider;

  public vc.a_2<AppUserManager> apiService;

  public vc.a_2<AuthorizedTmdbService> contentRepositoryProvider;

  public vc.a_2<d0_2> cacheProvider;

  public vc.a_2<OmdbApiService> cacheFactory;

  public vc.a_2<TmdbRemoteDataSource> cacheRepositoryProvider;

  public vc.a_2<RatingApiImpl> tmdbProvider;

  public vc.a_2<SearchResultProcessor> tmdbRepositoryProvider;

  public SwitchingProvider appConfig;

  public vc.a_2<ConfigApiImpl> trendingProvider;

  public vc.a_2<EncryptionFactory> imageLoaderProvider;

  public vc.a_2<FetchAllMediaGenres> watchlistProvider;

  public vc.a_2<ListApi> detailProvider;

  public vc.a_2<AuthApiImpl> settingsProvider;

  public vc.a_2<ClearAccountUseCase> userProvider;

  public vc.a_2<PurchaseResolver> authProvider;

  public vc.a_2<ProPurchaseFetcher> authPolicyProvider;

  public MoreOptionsViewModelFactory viewModelMapFactory;

  public vc.a_2<MiscApiImpl> listRepositoryProvider;

  public vc.a_2<CacheKey> cacheKeyProvider2;

  public vc.a_2<PersonApiImpl> contentProvider;

  public vc.a_2<SaveAccountSecure> reviewProvider;

  public vc.a_2<AccountApiImpl> castProvider;

  public vc.a_2<UserLookupContract> mapperProvider;

  public vc.a_2<GetCrewsSpanningViewUseCase> genreProvider;

  public vc.a_2<GetGenresFromIds> genreRepositoryProvider;

  public vc.a_2<SaveSharedPrefsUseCase> searchProvider;

  public vc.a_2<MovieListUseCase> movieListProvider;

  public vc.a_2<TvListUseCase> tvListProvider;

  public vc.a_2<TrendingListUseCase> trendingListProvider;

  public vc.a_2<RecommendationUseCase> recommendationProvider;

  /**
   * Order matters here. Each factory receives the current value of the fields passed to it. If a
   * field is used before the line that assigns it, the factory gets null.
   */
  public AppComponentImpl(Context context) {

    this.context = context;

    // SessionProvider keeps only this reference. It reads selfComponent when get() is called, not
    // when it is constructed.
    SessionProvider sessionProvider = new SessionProvider(this);

    this.apiService = uc.a_2.a(new AppUserManagerProvider(sessionProvider));

    this.clientFactory = uc.a_2.a(OkHttpBuilderProvider.OkHttpBuilderHolder.INSTANCE);

    // The same provider object is stored in httpClientProvider. The v3 retrofit gets it through
    // the local variable, and the v4 and OMDb retrofits get it through the field.
    vc.a_2<sg.a_2> moshiProvider = uc.a_2.a(MoshiProvider.MoshiFactoryHolder.INSTANCE);

    this.httpClientProvider = moshiProvider;

    // The three retrofit providers are separate instances. They share clientFactory and the same
    // converter provider.
    vc.a_2<d0_2> retrofitProvider2 = uc.a_2.a(new Tmdbv3RetrofitProvider(clientFactory, moshiProvider));

    this.retrofitProvider = retrofitProvider2;

    this.repositoryProvider = uc.a_2.a(new Tmdbv3ServiceProvider(retrofitProvider2));

    vc.a_2<d0_2> databaseProvider2 = uc.a_2.a(new Tmdbv4RetrofitProvider(clientFactory, httpClientProvider));

    this.databaseProvider = databaseProvider2;

    this.dataSourceProvider = uc.a_2.a(new Tmdbv4ServiceProvider(databaseProvider2));

    vc.a_2<d0_2> cacheProvider2 = uc.a_2.a(new OmdbRetrofitProvider(clientFactory, httpClientProvider));

    this.cacheProvider = cacheProvider2;

    // ServiceFactory switches on its last argument. Here 1 yields OmdbApiService, and 0 at the
    // shared preferences store yields SharedPrefsStore.
    this.cacheFactory = uc.a_2.a(new ServiceFactory(cacheProvider2, 1));

    // This combines the v3, v4 and OMDb services. It must be assigned before the Api factories and
    // SwitchingProvider below, because they all read it.
    this.cacheRepositoryProvider = uc.a_2.a(new TmdbRemoteDataSourceFactory(repositoryProvider, dataSourceProvider, cacheFactory));

    // SwitchingProvider switches on its last argument. Here 0 yields RatingApiImpl, and 1 below
    // gives the provider mapped to SearchViewModel.
    this.tmdbProvider = uc.a_2.a(new SwitchingProvider(cacheRepositoryProvider, 0));

    this.tmdbRepositoryProvider = uc.a_2.a(new SearchResultProcessorFactory(tmdbProvider, apiService));

    // This is kept unwrapped, unlike its neighbours. Every view model map in the subcomponents
    // binds it to SearchViewModel.
    this.appConfig = new SwitchingProvider(tmdbRepositoryProvider, 1);

    // Wraps the context given to this component. The encryption factory, the SharedPreferences
    // binding and MovieSubcomponent's crew use case all read it.
    this.lazyProvider = new ContextFactory<>(context);

    this.imageLoaderProvider = uc.a_2.a(new EncryptionFactoryProvider(lazyProvider));

    // The SharedPreferences binding comes from GlideRequestManager over lazyProvider. The purchase
    // resolver, cache key and account use cases read it.
    this.sharedPreferencesProvider = uc.a_2.a(new GlideRequestManager(lazyProvider));

    this.preferencesStoreProvider = uc.a_2.a(new ServiceFactory(sharedPreferencesProvider, 0));

    this.settingsProvider = uc.a_2.a(new AuthApiFactory(cacheRepositoryProvider));

    this.userProvider = uc.a_2.a(new ClearAccountUseCaseFactory(settingsProvider, apiService, preferencesStoreProvider));

    this.authProvider = uc.a_2.a(new PurchaseResolverProvider(apiService, sharedPreferencesProvider, imageLoaderProvider, preferencesStoreProvider));

    this.authPolicyProvider = uc.a_2.a(ProPurchaseFetcherProvider.SingletonHolder.INSTANCE);

    // This is kept unwrapped. Every view model map binds it to MoreOptionsViewModel, so all five
    // of its inputs must be assigned above.
    this.viewModelMapFactory = new MoreOptionsViewModelFactory(imageLoaderProvider, preferencesStoreProvider, userProvider, authProvider, authPolicyProvider);

    this.listRepositoryProvider = uc.a_2.a(new MiscApiFactory(cacheRepositoryProvider));

    this.cacheKeyProvider2 = uc.a_2.a(new CacheKeyProvider(sharedPreferencesProvider));

    // ProviderFactory switches on its last argument. Here 1 yields FetchAllMediaGenres, while
    // MainSubcomponent passes 0 to get TmdbUserListViewModel.
    this.watchlistProvider = uc.a_2.a(new ProviderFactory(listRepositoryProvider, apiService, cacheKeyProvider2, preferencesStoreProvider, 1));

    this.contentProvider = uc.a_2.a(new PersonApiFactory(cacheRepositoryProvider));

    this.detailProvider = uc.a_2.a(new ListApiFactory(cacheRepositoryProvider));

    this.trendingProvider = uc.a_2.a(new ConfigApiFactory(cacheRepositoryProvider));

    this.reviewProvider = uc.a_2.a(new SaveAccountSecureFactory(apiService, imageLoaderProvider, preferencesStoreProvider));

    // Many factories read this, both the list use cases below and most account use cases in the
    // subcomponents.
    this.contentRepositoryProvider = uc.a_2.a(new AuthorizedTmdbServiceFactory(cacheRepositoryProvider));

    this.castProvider = uc.a_2.a(new AccountApiFactory(cacheRepositoryProvider));

    this.mapperProvider = uc.a_2.a(new UserLookupContract_Factory(castProvider, apiService));

    this.genreProvider = uc.a_2.a(GetCrewsSpanningViewFactory.FactoryHolder.INSTANCE);

    // Needs watchlistProvider, which is assigned earlier in this constructor.
    this.genreRepositoryProvider = uc.a_2.a(new GetGenresFromIdsFactory(apiService, watchlistProvider));

    this.searchProvider = uc.a_2.a(new SaveSharedPrefsUseCaseFactory(settingsProvider, apiService, preferencesStoreProvider));

    // The four list use cases share contentRepositoryProvider, apiService and searchProvider.
    // searchProvider is assigned just above.
    this.movieListProvider = uc.a_2.a(new MovieListUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

    this.tvListProvider = uc.a_2.a(new TvListUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

    this.trendingListProvider = uc.a_2.a(new TrendingListUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

    this.recommendationProvider = uc.a_2.a(new RecommendationUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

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
    oy builder = new oy(2);
    builder.y.put(SearchViewModel.class, appConfig);
    builder.y.put(MoreOptionsViewModel.class, viewModelMapFactory);
    // A fresh map and factory are built on each injection. The providers inside them are the
    // shared fields.
    Map map = builder.a();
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
