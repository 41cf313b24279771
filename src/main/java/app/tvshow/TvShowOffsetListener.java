/*
 * Keeps the action bar title and subtitle in step with the collapsing app bar of a TV show screen.
 * On each offset change, it posts a Runnable to the activity's mainHandler. The Runnable sets the
 * show's name and the activity's infoText once the bar is fully collapsed, and blanks both
 * otherwise.
 */
package app.tvshow;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TvShowOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TvShowActivity activity;
    public final TmdbTvShow show;

    public TvShowOffsetListener(TvShowActivity tvShowActivity, TmdbTvShow tmdbTvShow) {
        this.activity = tvShowActivity;
        this.show = tmdbTvShow;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        TvShowActivity tvShowActivity = this.activity;
        TmdbTvShow tmdbTvShow = this.show;
        Intrinsics.checkNotNullParameter(tvShowActivity, "this$0");
        Intrinsics.checkNotNullParameter(tmdbTvShow, "$tmdbTvShow");
        // The update is deferred through the handler instead of running inside the callback;
        // offset and appBarLayout are captured as they were when the event fired.
        tvShowActivity.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                Intrinsics.checkNotNullParameter(tvShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(tmdbTvShow, "$tmdbTvShow");
                ActionBar actionBar;
                String str;
                // Show the titles only once the app bar is fully collapsed
                if (Math.abs(offset) - appBarLayout.getTotalScrollRange() == 0) {
                    actionBar = tvShowActivity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setSubtitle(activity.infoText);
                    }
                    actionBar = tvShowActivity.getSupportActionBar();
                    // The action bar is looked up once per step, and a missing bar silently skips
                    // that step.
                    if (actionBar == null) {
                        return;
                    }
                    str = tmdbTvShow.name;
                } else {
                    actionBar = tvShowActivity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setSubtitle("");
                    }
                    actionBar = tvShowActivity.getSupportActionBar();
                    if (actionBar == null) {
                        return;
                    }
                    str = "";
                }
                actionBar.setTitle(str);
            }
        });
    }
}
