/*
 * One-argument function that opens the TV show screen for whichever show it receives, launched
 * from the category activity.
 */
package app.observers;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenTvShowFunction extends Lambda implements Function1 {
    public final TvShowsByCategoryActivity activity;

    public OpenTvShowFunction(TvShowsByCategoryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike OpenTvShowAction, the show comes from the argument. It must be a TmdbTvShow, or
        // the cast throws.
        TmdbTvShow tmdbTvShow = (TmdbTvShow) obj;
        int flags = TvShowActivity.NO_FLAGS;
        TvShowActivity.Launcher.start(activity, tmdbTvShow);
        return Unit.INSTANCE;
    }
}
