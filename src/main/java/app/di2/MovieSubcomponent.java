/*
 * Wires the movie screen's view model from app-level providers. The constructor builds a cached
 * GetMovieUseCase and crews use case, then a cached MovieViewModel provider from them plus
 * account, genre and user-lookup providers. onMovieOpened fills the activity's factory with a
 * three-entry map.
 */
package app.di2;

import com.quavivio.watchlist.ui.movie.MovieActivity;

import java.util.Map;

import app.moreoptions.callbacks.MoreOptionsViewModel;
import app.movie.observers.MovieViewModel;
import app.movie.observers.MovieViewModelFactory;
import app.movie.usecase.GetCrewsSpanningViewUseCase;
import app.movie.usecase.CrewsSpanningViewUseCaseFactory;
import app.movie.usecase.GetMovieUseCase;
import app.movie.usecase.GetMovieUseCaseFactory;
import app.movie.usecase.LoadMovieStateUseCaseFactory;
import app.movie.usecase.ToggleMovieUseCaseFactory;
import ui.movie.callbacks.MovieOpenListener;
import dagger.internal.MapBuilder;
import di.ViewModelFactory;
import ui.search.SearchViewModel;

public final class MovieSubcomponent implements MovieOpenListener {
  public final AppComponentImpl appComponent;

  public javax.inject.Provider<GetMovieUseCase> movieRepository;

  public javax.inject.Provider<GetCrewsSpanningViewUseCase> movieSource;

  public javax.inject.Provider<MovieViewModel> movieViewModel;

  public MovieSubcomponent(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
    this.movieRepository = dagger.internal.DoubleCheck.provider(new GetMovieUseCaseFactory(appComponent.contentProvider, appComponent.apiService));

    // Reads the plain context provider, the MovieRepository provider, the crews provider and the
    // user manager from the app component.
    this.movieSource = dagger.internal.DoubleCheck.provider(new CrewsSpanningViewUseCaseFactory(appComponent.lazyProvider, appComponent.contentProvider, appComponent.genreProvider, appComponent.apiService));

    // Creates its own Toggle and LoadMovieState factories inline instead of keeping them as
    // fields. It also takes the four app-level account use-case providers, which must already be
    // assigned there.
    this.movieViewModel = dagger.internal.DoubleCheck.provider(new MovieViewModelFactory(movieRepository, appComponent.mapperProvider, movieSource, appComponent.genreRepositoryProvider, new ToggleMovieUseCaseFactory(appComponent.contentProvider, appComponent.apiService), new LoadMovieStateUseCaseFactory(appComponent.contentProvider, appComponent.apiService), appComponent.movieListProvider, appComponent.tvListProvider, appComponent.trendingListProvider, appComponent.recommendationProvider));

  }

  @Override
  public void onMovieOpened(MovieActivity movieActivity) {
    // The size hint is 3, matching the search, more-options and movie entries.
    MapBuilder builder = MapBuilder.newMapBuilder(3);
    builder.put(SearchViewModel.class, appComponent.appConfig);
    builder.put(MoreOptionsViewModel.class, appComponent.viewModelMapFactory);
    builder.put(MovieViewModel.class, movieViewModel);
    Map map = builder.build();
    movieActivity.viewModelFactory = new ViewModelFactory(map);
  }
}
