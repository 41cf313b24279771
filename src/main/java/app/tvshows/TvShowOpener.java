package app.tvshows;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import hd.l_2;

import id.i_2;
import id.j_2;

/**
 * Callback that takes one TmdbTvShow and passes it, with this.fragment.e0(), to
 * TvShowActivity.Launcher.start.
 */
public final class TvShowOpener extends j_2 implements l_2 {
    public final TvShowsFragment fragment;

    public TvShowOpener(TvShowsFragment tvShowsFragment) {
        super(1);
        this.fragment = tvShowsFragment;
    }

    @Override
    public final Object d(Object obj) {
        TmdbTvShow tmdbTvShow = (TmdbTvShow) obj;
        i_2.f(tmdbTvShow, "it");
        int i = TvShowActivity.NO_FLAGS;
        TvShowActivity.Launcher.start(this.fragment.e0(), tmdbTvShow);
        return wc.l_2.a;
    }
}
