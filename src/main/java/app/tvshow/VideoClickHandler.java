/*
 * Opens a video from the TV show screen in the in-app web view. Each call formats the youtube_link
 * string resource with the video's key and launches WebViewActivity with a title: the video's
 * name, else the show's name, else an empty string.
 */
package app.tvshow;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.Video;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;
import com.quavivio.watchlist.ui.webview.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoClickHandler extends Lambda implements Function1 {
    public final TvShowActivity activity;
    public final Video video;

    public VideoClickHandler(TvShowActivity tvShowActivity, Video video) {
        super(1);
        this.activity = tvShowActivity;
        this.video = video;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        TvShowActivity tvShowActivity = this.activity;
        String str = this.video.name;
        // Fall back to the show's name when the video has no title
        if (str == null) {
            TvShowViewModel tvShowViewModel = tvShowActivity.viewModel;
            // A null viewModel throws instead of launching without a title.
            if (tvShowViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            TmdbTvShow tmdbTvShow = tvShowViewModel.tvShow;
            // The show must already be loaded on the view model here; a null tvShow throws rather
            // than falling back.
            Intrinsics.checkNotNull(tmdbTvShow);
            str = tmdbTvShow.name;
            if (str == null) {
                str = "";
            }
        }
        String string = this.activity.getString(R.string.youtube_link, this.video.key);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.youtube_link, video.key)");
        WebViewActivity.WebViewLauncher.launch(tvShowActivity, str, string);
        return Unit.INSTANCE;
    }
}
