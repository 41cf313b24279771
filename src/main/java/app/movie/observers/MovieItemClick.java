package app.movie.observers;

import app.core.Unit;
import app.function.ItemClickHandler;

import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.movie.MovieActivity;

import id.Intrinsics;
import id.Lambda;

/**
 * Opens a movie screen for the tapped movie item and returns Unit as the click result.
 */
public final class MovieItemClick extends Lambda implements ItemClickHandler {
    public final MovieActivity activity;

    public MovieItemClick(MovieActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object onItemClick(Object item) {
        TmdbMovie it = (TmdbMovie) item;

        Intrinsics.checkNotNullParameter(it, "it");
        int flags = MovieActivity.DEFAULT_FLAGS;
        MovieActivity.Launcher.start(activity, it);
        return Unit.INSTANCE;
    }
}
