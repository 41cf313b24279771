package app.callback;

import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.movie.MovieActivity;

import hd.Function1;

import id.Intrinsics;
import id.Lambda;

import wc.Unit;

/**
 * Opens MovieActivity for the given TmdbMovie; it returns Unit.a because Function1 must return an
 * object.
 */
public final class MovieClickListener extends Lambda implements Function1 {

  public final MoviesFragment owner;

  public MovieClickListener(final MoviesFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public final Object d(Object obj) {
    TmdbMovie it = (TmdbMovie)obj;
    Intrinsics.f(it, "it");
    int i = MovieActivity.DEFAULT_FLAGS;
    MovieActivity.Launcher.start(owner.e0(), it);
    return Unit.a;
  }
}
