/*
 * Action, run with Unit when a video is chosen. It picks a display title and opens WebViewActivity
 * with a link built from the video's key. The title is the video's name. If that is null, it is
 * the movie title from the view model, and if that is also null, an empty string.
 */
package app.movie.observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.Video;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.movie.MovieActivity;
import com.quavivio.watchlist.ui.webview.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoClickAction extends Lambda implements Function1 {
    public final MovieActivity activity;
    public final Video video;

    public VideoClickAction(MovieActivity activity, Video video) {
        super(1);
        this.activity = activity;
        this.video = video;
    }

    @Override
    public final Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((Unit) item, "it");
        MovieActivity activity = this.activity;
        // Fall back to the movie's title when the video has no name
        String title = video.name;
        if (title == null) {
            MovieViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // This fallback needs the view model to hold a movie; checkNotNull throws if
            // getTmdbMovie returns null.
            TmdbMovie tmdbMovie = viewModel.getTmdbMovie();
            Intrinsics.checkNotNull(tmdbMovie);
            title = tmdbMovie.getTitle();
            if (title == null) {
                title = "";
            }
        }
        // The link is built by formatting video.key into the youtube_link string resource,
        // whichever title was chosen above.
        String link = this.activity.getString(R.string.youtube_link, video.key);
        Intrinsics.checkNotNullExpressionValue(link, "getString(R.string.youtube_link, video.key)");
        // The activity is the starting context, so the web view opens on top of the movie screen.
        WebViewActivity.WebViewLauncher.launch(activity, title, link);
        return Unit.INSTANCE;
    }
}
