/*
 * Observer that forwards each emitted list to one adapter chosen by type: for 0, the
 * upcoming-movies adapter of a MoviesFragment; for any other value, the videos adapter of a
 * MovieActivity. The receiver must match the class that type selects, or the cast throws
 * ClassCastException. If the chosen adapter is still unset when a list arrives, onChanged throws
 * Kotlin's UninitializedPropertyAccessException, so the adapter must be assigned before the
 * observer can fire.
 */
package app.callback;

import androidx.lifecycle.Observer;

import app.ui.videos.VideoAdapter;

import com.quavivio.watchlist.ui.movie.MovieActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ui.movielist.MovieListAdapter;

public final class UpcomingMoviesObserver implements Observer {
    // 0: upcoming movies of a MoviesFragment, otherwise videos of a MovieActivity
    public final int type;
    public final Object receiver;

    public UpcomingMoviesObserver(int type, Object receiver) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                {
                    MoviesFragment moviesFragment = (MoviesFragment) this.receiver;
                    ArrayList it = (ArrayList) obj;
                    int i = MoviesFragment.initialFlag;
                    Intrinsics.checkNotNullParameter(moviesFragment, "this$0");
                    MovieListAdapter movieListAdapter = moviesFragment.upcomingMoviesAdapter;
                    if (movieListAdapter != null) {
                        // A null emission throws here.
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        movieListAdapter.submitList(it);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("upcomingMoviesAdapter");
                    // Never reached, because the call above always throws.
                    throw null;
                }
            default:
                {
                    MovieActivity movieActivity = (MovieActivity) this.receiver;
                    ArrayList it = (ArrayList) obj;
                    int i = MovieActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(movieActivity, "this$0");
                    VideoAdapter videoAdapter = movieActivity.videosAdapter;
                    if (videoAdapter != null) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        // Videos are submitted through the adapter's differ field, not the adapter
                        // itself.
                        videoAdapter.differ.submitList(it);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videosAdapter");
                    throw null;
                }
        }
    }
}
