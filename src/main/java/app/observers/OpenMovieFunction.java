/*
 * One-argument function that opens the movie screen for whichever movie it receives, with the
 * category activity as the launching context.
 */
package app.observers;

import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity;
import com.quavivio.watchlist.ui.movie.MovieActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenMovieFunction extends Lambda implements Function1 {
    public final MoviesByCategoryActivity activity;

    public OpenMovieFunction(MoviesByCategoryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike OpenMovieAction, the movie comes from the argument. It must be a TmdbMovie, or
        // the cast throws.
        TmdbMovie tmdbMovie = (TmdbMovie) obj;
        int flags = MovieActivity.DEFAULT_FLAGS;
        MovieActivity.Launcher.start(activity, tmdbMovie);
        return Unit.INSTANCE;
    }
}
