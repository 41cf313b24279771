/*
 * Listens to the movie screen's app bar offset. On each change it posts a ToolbarTitleUpdater to
 * the activity's handler, carrying the offset, the app bar, the movie and the activity. The
 * toolbar text is therefore updated later through the handler, not inside the layout callback.
 */
package app.movie.observers;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.movie.MovieActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MovieAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final MovieActivity activity;
    public final TmdbMovie tmdbMovie;

    public MovieAppBarListener(MovieActivity activity, TmdbMovie tmdbMovie) {
        this.activity = activity;
        this.tmdbMovie = tmdbMovie;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        MovieActivity activity = this.activity;
        TmdbMovie tmdbMovie = this.tmdbMovie;


        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(tmdbMovie, "$tmdbMovie");

        // Each offset change posts a new runnable and removes none of the earlier ones, so they
        // run in order and the last one sets the final text.
        activity.handler.post(new ToolbarTitleUpdater(offset, appBarLayout, tmdbMovie, activity));
    }
}
