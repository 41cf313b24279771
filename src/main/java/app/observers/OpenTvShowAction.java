/*
 * Zero-argument action that opens the TV show screen for the show captured at construction,
 * launched from the category activity.
 */
package app.observers;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenTvShowAction extends Lambda implements Function0 {
    public final TvShowsByCategoryActivity activity;
    public final TmdbTvShow show;

    public OpenTvShowAction(TvShowsByCategoryActivity activity, TmdbTvShow show) {
        super(0);
        this.activity = activity;
        this.show = show;
    }

    @Override
    public final Object invoke() {
        int flags = TvShowActivity.NO_FLAGS;
        // The show is fixed when the action is built, so every invoke opens the same show.
        TvShowActivity.Launcher.start(activity, show);
        return Unit.INSTANCE;
    }
}
