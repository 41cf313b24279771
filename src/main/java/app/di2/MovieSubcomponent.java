package app.di2;

import com.quavivio.watchlist.ui.movie.MovieActivity;

import java.util.Map;

import app.moreoptions.callbacks.MoreOptionsViewModel;
import app.movie.observers.MovieViewModel;
import app.movie.observers.MovieViewModelFactory;
import app.movie.usecase.CrewsSpanningViewUseCase;
import app.movie.usecase.CrewsSpanningViewUseCaseFactory;
import app.movie.usecase.GetMovieUseCase;
import app.movie.usecase.GetMovieUseCaseFactory;
import app.movie.usecase.LoadMovieStateUseCaseFactory;
import app.movie.usecase.ToggleMovieUseCaseFactory;
import ui.movie.callbacks.MovieOpenListener;
import o5.oy;
import ui.search.SearchViewModel;

/**
 * Bindings for the movie screen. The MovieViewModel provider is built once per instance.
 */
public final class MovieSubcomponent implements MovieOpenListener {
  public final AppComponentImpl appComponent;

  public vc.a_2<GetMovieUseCase> movieRepository;

  public vc.a_2<CrewsSpanningViewUseCase> movieSource;

  public vc.a_2<MovieViewModel> movieViewModel;

  public MovieSubcomponent(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
    this.movieRepository = uc.a_2.a(new GetMovieUseCaseFactory(appComponent.contentProvider, appComponent.apiService));

    this.movieSource = uc.a_2.a(new CrewsSpanningViewUseCaseFactory(appComponent.lazyProvider, appComponent.contentProvider, appComponent.genreProvider, appComponent.apiService));

    // The toggle and load-state factories are created inline here. The four list use cases come
    // from the app component and must already be assigned there.
    this.movieViewModel = uc.a_2.a(new MovieViewModelFactory(movieRepository, appComponent.mapperProvider, movieSource, appComponent.genreRepositoryProvider, new ToggleMovieUseCaseFactory(appComponent.contentProvider, appComponent.apiService), new LoadMovieStateUseCaseFactory(appComponent.contentProvider, appComponent.apiService), appComponent.movieListProvider, appComponent.tvListProvider, appComponent.trendingListProvider, appComponent.recommendationProvider));

  }

  /**
   * Acts as the injector for MovieActivity. Each call sets a new three-entry factory: search,
   * more-options and movie.
   */
  @Override
  public void onMovieOpened(MovieActivity movieActivity) {
    oy builder = new oy(3);
    builder.y.put(SearchViewModel.class, appComponent.appConfig);
    builder.y.put(MoreOptionsViewModel.class, appComponent.viewModelMapFactory);
    builder.y.put(MovieViewModel.class, movieViewModel);
    Map map = builder.a();
    movieActivity.viewModelFactory = new ViewModelFactory(map);
  }
}
