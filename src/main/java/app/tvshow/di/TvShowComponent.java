/*
 * Dependency graph interface that injects fields into the two TV show screens and exposes an
 * initialize hook.
 */
package app.tvshow.di;

import com.quavivio.watchlist.ui.tvshow.TvShowActivity;
import com.quavivio.watchlist.ui.tvshow.tvepisodes.TvEpisodesActivity;

public interface TvShowComponent {
    void inject(TvShowActivity activity);

    void inject(TvEpisodesActivity activity);

    void initialize();
}
