/*
 * Click callback for other movie entries. It casts the item to TmdbMovie and opens another movie
 * screen for it through MovieActivity.Launcher.start, using the current activity as the starting
 * context. It then returns Unit.
 */
package app.movie.observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.movie.MovieActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MovieItemClick extends Lambda implements Function1 {
    public final MovieActivity activity;

    public MovieItemClick(MovieActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        TmdbMovie it = (TmdbMovie) item;

        Intrinsics.checkNotNullParameter(it, "it");
        int flags = MovieActivity.DEFAULT_FLAGS;
        MovieActivity.Launcher.start(activity, it);
        return Unit.INSTANCE;
    }
}
