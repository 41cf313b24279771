/*
 * Builds the view models for the TMDB list screens and the add-to-list sheet. Seven account use
 * cases, each built from the app-level authorized TmdbService and user manager, feed a cached
 * TmdbContentListViewModel provider. Two default-list fetchers plus two app-level use cases feed a
 * cached TmdbDefaultListViewModel provider. Every inject method assigns a fresh factory from
 * buildFactoryMap, and the sheet also receives this subcomponent.
 */
package app.di2;

import com.quavivio.watchlist.ui.list.TmdbContentListActivity;
import com.quavivio.watchlist.ui.tmdbdefaultlist.TmdbDefaultListActivity;

import java.util.Map;

import app.account.usecase.DeleteRatingUseCase;
import app.account.usecase.DeleteRatingUseCaseFactory;
import app.account.usecase.GetAccountUseCase;
import app.account.usecase.GetAccountUseCaseFactory;
import app.account.usecase.GetDetailUseCase;
import app.account.usecase.GetDetailUseCaseFactory;
import app.account.usecase.GetListUseCase;
import app.account.usecase.GetListUseCaseFactory;
import app.account.usecase.RateMovieUseCase;
import app.account.usecase.RateMovieUseCaseFactory;
import app.account.usecase.RemoveWatchlistUseCase;
import app.account.usecase.RemoveWatchlistUseCaseFactory;
import app.account.usecase.SetWatchlistUseCase;
import app.account.usecase.SetWatchlistUseCaseFactory;
import app.dialog.AddToListSheet;
import app.di.ActivityInjector;
import app.list.TmdbContentListViewModel;
import app.list.TmdbContentListViewModelFactory;
import app.media.list.MediaListFragment;
import app.media.list.TmdbDefaultListFragment;
import app.moreoptions.callbacks.MoreOptionsViewModel;
import app.ui.events.ActionFragment;
import app.ui.events.TmdbContentListFragment;
import accountusecase.GetTmdbDefaultMovieList;
import accountusecase.ItemMapperFactory;
import accountusecase.GetTmdbDefaultTvShowList;
import accountusecase.ListItemProviderFactory;
import dagger.internal.MapBuilder;
import di.ViewModelFactory;
import ui.search.SearchViewModel;
import ui.tmdbdefaultlist.TmdbDefaultListViewModel;
import ui.tmdbdefaultlist.TmdbDefaultListViewModelFactory;

public final class TmdbListSubcomponent implements ActivityInjector {
  /**
   * Its contentRepositoryProvider and apiService fields must be assigned before this subcomponent
   * is constructed.
   */
  public final AppComponentImpl appComponent;

  public javax.inject.Provider<SetWatchlistUseCase> tmdbListRepository;

  public javax.inject.Provider<GetListUseCase> listDataSource;

  public javax.inject.Provider<DeleteRatingUseCase> listMapper;

  public javax.inject.Provider<GetDetailUseCase> listUseCase;

  public javax.inject.Provider<RemoveWatchlistUseCase> listPager;

  public javax.inject.Provider<GetAccountUseCase> listLoader;

  public javax.inject.Provider<RateMovieUseCase> listMemoryCache;

  public javax.inject.Provider<TmdbContentListViewModel> listViewModel;

  public javax.inject.Provider<GetTmdbDefaultMovieList> itemMapper;

  public javax.inject.Provider<GetTmdbDefaultTvShowList> listItemProvider;

  public javax.inject.Provider<TmdbDefaultListViewModel> listFactory;

  public TmdbListSubcomponent(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
    // Each of the seven use cases below takes the same two app-level providers, so they differ
    // only in the factory class. DoubleCheck caches each one per subcomponent.
    this.tmdbListRepository = dagger.internal.DoubleCheck.provider(new SetWatchlistUseCaseFactory(appComponent.contentRepositoryProvider, appComponent.apiService));

    this.listDataSource = dagger.internal.DoubleCheck.provider(new GetListUseCaseFactory(appComponent.contentRepositoryProvider, appComponent.apiService));

    this.listMapper = dagger.internal.DoubleCheck.provider(new DeleteRatingUseCaseFactory(appComponent.contentRepositoryProvider, appComponent.apiService));

    this.listUseCase = dagger.internal.DoubleCheck.provider(new GetDetailUseCaseFactory(appComponent.contentRepositoryProvider, appComponent.apiService));

    this.listPager = dagger.internal.DoubleCheck.provider(new RemoveWatchlistUseCaseFactory(appComponent.contentRepositoryProvider, appComponent.apiService));

    this.listLoader = dagger.internal.DoubleCheck.provider(new GetAccountUseCaseFactory(appComponent.contentRepositoryProvider, appComponent.apiService));

    this.listMemoryCache = dagger.internal.DoubleCheck.provider(new RateMovieUseCaseFactory(appComponent.contentRepositoryProvider, appComponent.apiService));

    // The arguments are positional: set-watchlist, get-list, delete-rating, get-detail,
    // remove-watchlist, get-account and rate-movie. All must be assigned above, in the order the
    // factory expects.
    this.listViewModel = dagger.internal.DoubleCheck.provider(new TmdbContentListViewModelFactory(tmdbListRepository, listDataSource, listMapper, listUseCase, listPager, listLoader, listMemoryCache));

    // These two default-list fetchers each get the same two app-level providers and 0.
    this.itemMapper = dagger.internal.DoubleCheck.provider(new ItemMapperFactory(appComponent.contentRepositoryProvider, appComponent.apiService, 0));

    this.listItemProvider = dagger.internal.DoubleCheck.provider(new ListItemProviderFactory(appComponent.contentRepositoryProvider, appComponent.apiService, 0));

    // Combines the two fetchers with the app-level AddToFavouriteWatchlist and DeleteContentRating
    // providers, held in its tvListProvider and recommendationProvider fields.
    this.listFactory = dagger.internal.DoubleCheck.provider(new TmdbDefaultListViewModelFactory(itemMapper, listItemProvider, appComponent.tvListProvider, appComponent.recommendationProvider));

  }

  @Override
  public void injectContentListActivity(TmdbContentListActivity tmdbContentListActivity) {
    tmdbContentListActivity.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectDefaultListActivity(TmdbDefaultListActivity tmdbDefaultListActivity) {
    tmdbDefaultListActivity.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectActionFragment(ActionFragment actionFragment) {
    actionFragment.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectMediaListFragment(MediaListFragment mediaListFragment) {
    mediaListFragment.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectAddToListSheet(AddToListSheet addToListSheet) {
    // The only inject method that also stores this subcomponent on its target.
    addToListSheet.listComponent = this;
    addToListSheet.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectTmdbDefaultListFragment(TmdbDefaultListFragment tmdbDefaultListFragment) {
    tmdbDefaultListFragment.viewModelFactory = buildFactoryMap();
  }

  @Override
  public void injectTmdbContentListFragment(TmdbContentListFragment tmdbContentListFragment) {
    tmdbContentListFragment.viewModelFactory = buildFactoryMap();
  }

  /**
   * Four entries, matching the size hint. Search and more-options come from the app component, and
   * the two list view models come from this subcomponent.
   */
  public ViewModelFactory buildFactoryMap() {
    MapBuilder builder = MapBuilder.newMapBuilder(4);
    builder.put(SearchViewModel.class, appComponent.appConfig);
    builder.put(MoreOptionsViewModel.class, appComponent.viewModelMapFactory);
    builder.put(TmdbContentListViewModel.class, listViewModel);
    builder.put(TmdbDefaultListViewModel.class, listFactory);
    Map map = builder.build();
    return new ViewModelFactory(map);
  }
}
