/*
 * Zero-argument action that opens the movie screen for the movie captured at construction, with
 * the category activity as the launching context.
 */
package app.observers;

import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity;
import com.quavivio.watchlist.ui.movie.MovieActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMovieAction extends Lambda implements Function0 {
    public final MoviesByCategoryActivity activity;
    public final TmdbMovie movie;

    public OpenMovieAction(MoviesByCategoryActivity activity, TmdbMovie movie) {
        super(0);
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public final Object invoke() {
        int flags = MovieActivity.DEFAULT_FLAGS;
        // The movie is fixed when the action is built, so every invoke opens the same movie.
        MovieActivity.Launcher.start(activity, movie);
        return Unit.INSTANCE;
    }
}
