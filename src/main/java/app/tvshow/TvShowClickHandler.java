/*
 * Opens another TV show screen: each call takes the clicked TmdbTvShow and passes it to
 * TvShowActivity's launcher, with the stored activity as the starting context.
 */
package app.tvshow;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TvShowClickHandler extends Lambda implements Function1 {
    public final TvShowActivity activity;

    public TvShowClickHandler(TvShowActivity tvShowActivity) {
        super(1);
        this.activity = tvShowActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbTvShow tmdbTvShow = (TmdbTvShow) obj;
        // A null input fails here with an exception, before anything is launched.
        Intrinsics.checkNotNullParameter(tmdbTvShow, "it");
        int noFlags = TvShowActivity.NO_FLAGS;
        TvShowActivity.Launcher.start(activity, tmdbTvShow);
        return Unit.INSTANCE;
    }
}
