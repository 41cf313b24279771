/*
 * Opens the detail screen for a TV show picked in a TvShowsFragment list, using the fragment's
 * host activity as the launch context.
 */
package app.tvshows;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that takes one TmdbTvShow and passes it, with this.fragment.requireActivity(), to
 * TvShowActivity.Launcher.start.
 */
public final class TvShowOpener extends Lambda implements Function1 {
    /**
     * Kept so that the host activity is looked up only when a show is picked, not when the
     * callback is built.
     */
    public final TvShowsFragment fragment;

    public TvShowOpener(TvShowsFragment tvShowsFragment) {
        super(1);
        this.fragment = tvShowsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbTvShow tmdbTvShow = (TmdbTvShow) obj;
        Intrinsics.checkNotNullParameter(tmdbTvShow, "it");
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the callback fires.
        TvShowActivity.Launcher.start(this.fragment.requireActivity(), tmdbTvShow);
        return kotlin.Unit.INSTANCE;
    }
}
