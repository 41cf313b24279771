/*
 * Runnable posted from the app bar offset listener that sets the movie screen's action bar text.
 * When the app bar is fully collapsed, it sets the title to the activity's releaseInfo and the
 * subtitle to the movie title. Otherwise it clears both. It uses the offset captured when it was
 * posted, not the app bar's current offset.
 */
package app.movie.observers;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.movie.MovieActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTitleUpdater implements Runnable {
    public final int offset;
    public final AppBarLayout appBarLayout;
    public final MovieActivity activity;
    public final TmdbMovie movie;

    public ToolbarTitleUpdater(int offset, AppBarLayout appBarLayout, TmdbMovie movie, MovieActivity activity) {
        this.offset = offset;
        this.appBarLayout = appBarLayout;
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public final void run() {
        int offset = this.offset;
        AppBarLayout appBarLayout = this.appBarLayout;
        MovieActivity activity = this.activity;
        TmdbMovie movie = this.movie;


        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(movie, "$tmdbMovie");
        ActionBar actionBar;
        String subtitle;
        // Titles are only shown once the app bar is fully collapsed
        if (Math.abs(offset) - appBarLayout.getTotalScrollRange() == 0) {
            ActionBar titleBar = activity.getSupportActionBar();
            if (titleBar != null) {
                titleBar.setTitle(activity.releaseInfo);
            }
            actionBar = activity.getSupportActionBar();

            // The action bar is fetched and null-checked again after the title step. If it is
            // missing, the method stops without setting a subtitle.
            if (actionBar == null) return;
            subtitle = movie.getTitle();
        } else {
            ActionBar titleBar = activity.getSupportActionBar();
            subtitle = "";
            if (titleBar != null) {
                titleBar.setTitle("");
            }
            actionBar = activity.getSupportActionBar();

            if (actionBar == null) return;
        }
        actionBar.setSubtitle(subtitle);
    }
}
