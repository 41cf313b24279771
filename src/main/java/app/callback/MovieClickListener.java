/*
 * Click callback in Kotlin Function1 form: invoke takes the clicked TmdbMovie and starts
 * MovieActivity for it from the owner's activity.
 */
package app.callback;

import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.movie.MovieActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Opens MovieActivity for the given TmdbMovie; it returns Unit.INSTANCE because Function1 must return an
 * object.
 */
public final class MovieClickListener extends Lambda implements Function1 {

  public final MoviesFragment owner;

  public MovieClickListener(final MoviesFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object obj) {
    TmdbMovie it = (TmdbMovie)obj;
    // A null movie throws here, before anything is launched.
    Intrinsics.checkNotNullParameter(it, "it");
    int i = MovieActivity.DEFAULT_FLAGS;
    MovieActivity.Launcher.start(owner.requireActivity(), it);
    return Unit.INSTANCE;
  }
}
