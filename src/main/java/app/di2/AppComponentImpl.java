/*
 * Builds the app-wide object graph once, in the constructor, from an Android Context. Three
 * Retrofit instances share one OkHttp builder provider and one Moshi converter provider, and their
 * services are merged into one TmdbRemoteDataSource; most API, repository and account use-case
 * providers derive from that source or from the SharedPreferences-backed store. Most bindings are
 * wrapped in DoubleCheck, so each object is created on the first get() and then reused for the
 * component's lifetime. Subcomponents read the public provider fields directly. A field must
 * therefore be assigned before any constructor step or subcomponent that reads it, or a null
 * provider is captured.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.dialog.PreviewImageDialog;
import app.download.PhotoDownloader;
import app.security.EncryptionFactory;
import app.security.EncryptionFactoryProvider;
import app.genres.GenresRepository;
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
import di.ViewModelFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import retrofit2.converter.moshi.MoshiConverterFactory;
import remote.tmdb.AccountApi;
import remote.tmdb.AuthApi;
import remote.tmdb.ConfigApi;
import remote.tmdb.RatingApi;
import remote.tmdb.TmdbService;
import repository.MainRepository;
import repository.MovieRepository;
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
import accountusecase.GetAccountContentStates;
import accountusecase.MovieListUseCaseFactory;
import accountusecase.DeleteContentRating;
import accountusecase.RecommendationUseCaseFactory;
import accountusecase.RateContent;
import accountusecase.TrendingListUseCaseFactory;
import accountusecase.AddToFavouriteWatchlist;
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

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  /**
   * Set by the field initializer, which runs before the constructor body, so SessionProvider and
   * the subcomponents can read it during construction.
   */
  public final AppComponentImpl selfComponent = this;

  public final Context context;

  public Provider<OkHttpClient.Builder> clientFactory;

  /**
   * Holds the Moshi converter provider. It is the same object passed to the v3 Retrofit provider,
   * so all three Retrofit instances share one converter.
   */
  public Provider<MoshiConverterFactory> httpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<TmdbMediaApi> repositoryProvider;

  /**
   * The v4 Retrofit instance. It is separate from the v3 one in retrofitProvider and the Omdb one
   * in cacheProvider.
   */
  public Provider<Retrofit> databaseProvider;

  public Provider<TmdbAccountApi> dataSourceProvider;

  public ContextFactory lazyProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<SharedPrefsStore> preferencesStoreProvider;

  public Provider<AppUserManager> apiService;

  public Provider<TmdbService> contentRepositoryProvider;

  public Provider<Retrofit> cacheProvider;

  public Provider<OmdbApiService> cacheFactory;

  /**
   * Shared remote data source; the auth, misc, person, list, config, authorized-service and
   * account API providers are each built from it.
   */
  public Provider<TmdbRemoteDataSource> cacheRepositoryProvider;

  public Provider<RatingApi> tmdbProvider;

  public Provider<SearchResultProcessor> tmdbRepositoryProvider;

  /**
   * Supplies the SearchViewModel entry in every view-model map. It is not DoubleCheck-wrapped
   * here, though it wraps the cached SearchResultProcessor provider.
   */
  public SwitchingProvider appConfig;

  public Provider<ConfigApi> trendingProvider;

  public Provider<EncryptionFactory> imageLoaderProvider;

  public Provider<FetchAllMediaGenres> watchlistProvider;

  public Provider<ListApi> detailProvider;

  public Provider<AuthApi> settingsProvider;

  public Provider<ClearAccountUseCase> userProvider;

  public Provider<PurchaseResolver> authProvider;

  public Provider<ProPurchaseFetcher> authPolicyProvider;

  /**
   * Supplies the MoreOptionsViewModel entry in every view-model map. It is held as a plain
   * factory, not cached by DoubleCheck.
   */
  public MoreOptionsViewModelFactory viewModelMapFactory;

  public Provider<MainRepository> listRepositoryProvider;

  public Provider<GenresRepository> cacheKeyProvider2;

  public Provider<MovieRepository> contentProvider;

  public Provider<SaveAccountSecure> reviewProvider;

  public Provider<AccountApi> castProvider;

  public Provider<UserLookupContract> mapperProvider;

  public Provider<GetCrewsSpanningViewUseCase> genreProvider;

  public Provider<GetGenresFromIds> genreRepositoryProvider;

  public Provider<SaveSharedPrefsUseCase> searchProvider;

  public Provider<GetAccountContentStates> movieListProvider;

  public Provider<AddToFavouriteWatchlist> tvListProvider;

  public Provider<RateContent> trendingListProvider;

  public Provider<DeleteContentRating> recommendationProvider;

  public AppComponentImpl(Context context) {

    this.context = context;

    // SessionProvider receives this component while construction is still running; its get() reads
    // only selfComponent, which is already set.
    SessionProvider sessionProvider = new SessionProvider(this);

    // Assigned first because nearly every later provider, here and in the subcomponents, takes the
    // user manager. DoubleCheck makes all of them share one AppUserManager.
    this.apiService = DoubleCheck.provider(new AppUserManagerProvider(sessionProvider));

    this.clientFactory = DoubleCheck.provider(OkHttpBuilderProvider.OkHttpBuilderHolder.INSTANCE);

    // Kept both as a local and as a field. The local goes to the v3 Retrofit provider and the
    // field to the v4 and Omdb ones; both refer to the same object.
    Provider moshiProvider = DoubleCheck.provider(MoshiProvider.MoshiFactoryHolder.INSTANCE);

    this.httpClientProvider = moshiProvider;

    // Needs clientFactory and the Moshi provider, which are assigned just above.
    Provider<Retrofit> retrofitProvider2 = DoubleCheck.provider(new Tmdbv3RetrofitProvider(clientFactory, moshiProvider));

    this.retrofitProvider = retrofitProvider2;

    this.repositoryProvider = DoubleCheck.provider(new Tmdbv3ServiceProvider(retrofitProvider2));

    Provider<Retrofit> databaseProvider2 = DoubleCheck.provider(new Tmdbv4RetrofitProvider(clientFactory, httpClientProvider));

    this.databaseProvider = databaseProvider2;

    this.dataSourceProvider = DoubleCheck.provider(new Tmdbv4ServiceProvider(databaseProvider2));

    Provider<Retrofit> cacheProvider2 = DoubleCheck.provider(new OmdbRetrofitProvider(clientFactory, httpClientProvider));

    this.cacheProvider = cacheProvider2;

    // The same ServiceFactory class builds the SharedPrefsStore binding below with argument 0;
    // here it gets the Omdb Retrofit provider and 1.
    this.cacheFactory = DoubleCheck.provider(new ServiceFactory(cacheProvider2, 1));

    // Merges the v3 media, v4 account and Omdb services into one data source, so all three must
    // already be assigned.
    this.cacheRepositoryProvider = DoubleCheck.provider(new TmdbRemoteDataSourceFactory(repositoryProvider, dataSourceProvider, cacheFactory));

    // A second SwitchingProvider, with argument 1, wraps the search processor below.
    this.tmdbProvider = DoubleCheck.provider(new SwitchingProvider(cacheRepositoryProvider, 0));

    this.tmdbRepositoryProvider = DoubleCheck.provider(new SearchResultProcessorFactory(tmdbProvider, apiService));

    this.appConfig = new SwitchingProvider(tmdbRepositoryProvider, 1);

    // A plain, uncached context provider. It feeds the encryption factory, SharedPreferences, and
    // the crews use case in MovieSubcomponent.
    this.lazyProvider = new ContextFactory<>(context);

    this.imageLoaderProvider = DoubleCheck.provider(new EncryptionFactoryProvider(lazyProvider));

    // The SharedPreferences binding comes from SharedPrefsProvider over lazyProvider. The purchase
    // resolver, cache key and account use cases read it.
    this.sharedPreferencesProvider = DoubleCheck.provider(new SharedPrefsProvider(lazyProvider));

    // Built from the SharedPreferences provider, so it must come after it.
    this.preferencesStoreProvider = DoubleCheck.provider(new ServiceFactory(sharedPreferencesProvider, 0));

    this.settingsProvider = DoubleCheck.provider(new AuthApiFactory(cacheRepositoryProvider));

    // The ClearAccountUseCase needs the AuthApi provider assigned on the line before.
    this.userProvider = DoubleCheck.provider(new ClearAccountUseCaseFactory(settingsProvider, apiService, preferencesStoreProvider));

    // The PurchaseResolver reads the user manager, SharedPreferences, the encryption factory and
    // the prefs store, so all four must be assigned before this line.
    this.authProvider = DoubleCheck.provider(new PurchaseResolverProvider(apiService, sharedPreferencesProvider, imageLoaderProvider, (Provider) preferencesStoreProvider));

    this.authPolicyProvider = DoubleCheck.provider(ProPurchaseFetcherProvider.SingletonHolder.INSTANCE);

    // Combines encryption, prefs store, ClearAccountUseCase, PurchaseResolver and
    // ProPurchaseFetcher providers; the last three are assigned just above.
    this.viewModelMapFactory = new MoreOptionsViewModelFactory(imageLoaderProvider, preferencesStoreProvider, userProvider, authProvider, authPolicyProvider);

    this.listRepositoryProvider = DoubleCheck.provider(new MiscApiFactory(cacheRepositoryProvider));

    this.cacheKeyProvider2 = DoubleCheck.provider(new CacheKeyProvider(sharedPreferencesProvider));

    // Needs cacheKeyProvider2, assigned on the previous line. MainSubcomponent reuses
    // ProviderFactory with a different provider set and 0.
    this.watchlistProvider = DoubleCheck.provider(new ProviderFactory(listRepositoryProvider, apiService, cacheKeyProvider2, preferencesStoreProvider, 1));

    this.contentProvider = DoubleCheck.provider(new PersonApiFactory(cacheRepositoryProvider));

    this.detailProvider = DoubleCheck.provider(new ListApiFactory(cacheRepositoryProvider));

    this.trendingProvider = DoubleCheck.provider(new ConfigApiFactory(cacheRepositoryProvider));

    // SaveAccountSecure is later read by MainSubcomponent's SaveAccountUseCase.
    this.reviewProvider = DoubleCheck.provider(new SaveAccountSecureFactory(apiService, imageLoaderProvider, preferencesStoreProvider));

    this.contentRepositoryProvider = DoubleCheck.provider(new AuthorizedTmdbServiceFactory(cacheRepositoryProvider));

    this.castProvider = DoubleCheck.provider(new AccountApiFactory(cacheRepositoryProvider));

    // Depends on the AccountApi provider from the line before.
    this.mapperProvider = DoubleCheck.provider(new UserLookupContract_Factory(castProvider, apiService));

    this.genreProvider = DoubleCheck.provider(GetCrewsSpanningViewFactory.FactoryHolder.instance);

    // Reads watchlistProvider, so it must stay after that assignment.
    this.genreRepositoryProvider = DoubleCheck.provider(new GetGenresFromIdsFactory(apiService, watchlistProvider));

    // Must precede the next four use cases, which each take this SaveSharedPrefsUseCase provider
    // along with the authorized service and user manager.
    this.searchProvider = DoubleCheck.provider(new SaveSharedPrefsUseCaseFactory(settingsProvider, apiService, preferencesStoreProvider));

    this.movieListProvider = DoubleCheck.provider(new MovieListUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

    this.tvListProvider = DoubleCheck.provider(new TvListUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

    this.trendingListProvider = DoubleCheck.provider(new TrendingListUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

    this.recommendationProvider = DoubleCheck.provider(new RecommendationUseCaseFactory(contentRepositoryProvider, apiService, searchProvider));

  }

  @Override
  public void injectBaseActivity(PreviewImageDialog previewImageDialog) {
    // Creates a new PhotoDownloader on each call; it is not cached.
    previewImageDialog.downloadManager = new PhotoDownloader(context);
  }

  @Override
  public void injectSearchContent(SearchContentActivity searchContentActivity) {
    // Builds a new ViewModelFactory on each call, but its providers are this component's fields,
    // so cached bindings stay shared.
    searchContentActivity.viewModelFactory = buildViewModelMap();
  }

  @Override
  public void injectMoreOptions(MoreOptionsActivity moreOptionsActivity) {
    moreOptionsActivity.viewModelFactory = buildViewModelMap();
  }

  // Maps each view model class to the provider that creates it.
  public ViewModelFactory buildViewModelMap() {
    // The argument is the expected entry count and matches the two puts below.
    MapBuilder builder = MapBuilder.newMapBuilder(2);
    builder.put(SearchViewModel.class, appConfig);
    builder.put(MoreOptionsViewModel.class, viewModelMapFactory);
    Map map = builder.build();
    return new ViewModelFactory(map);
  }

  // All bindings are set up in the constructor.
  @Override
  public void initialize() {}

  @Override
  public WatchlistSubcomponent watchlistSubcomponent() {
    // Returns a new instance on each call. It only stores this component, so no providers are
    // built.
    return new WatchlistSubcomponent(selfComponent);
  }

  @Override
  public AppUserManager getApiService() {
    // DoubleCheck returns the same AppUserManager on every call.
    return apiService.get();
  }

  @Override
  public DetailSubcomponent detailSubcomponent() {
    // New instance on each call; it holds only this component.
    return new DetailSubcomponent(selfComponent);
  }

  @Override
  public FavoritesSubcomponent favoritesSubcomponent() {
    // New instance on each call, built over this component.
    return new FavoritesSubcomponent(selfComponent);
  }

  @Override
  public SearchSubcomponent searchSubcomponent() {
    // New instance on each call; it holds only this component.
    return new SearchSubcomponent(selfComponent);
  }

  @Override
  public ComponentHolder settingsSubcomponent() {
    // Returns a new ComponentHolder over this component; nothing is cached.
    return new ComponentHolder(selfComponent);
  }
}
