/*
 * Single-method callback interface that receives a MovieActivity instance.
 */
package ui.movie.callbacks;

import com.quavivio.watchlist.ui.movie.MovieActivity;

public interface MovieOpenListener {
    void onMovieOpened(MovieActivity movieActivity);
}
