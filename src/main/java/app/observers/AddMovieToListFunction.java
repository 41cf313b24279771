/*
 * Takes a movie as its argument and shows a dialog of add options for it. The movie is wrapped as
 * TmdbMedia for the add path and as an OpenMovieAction for the open path. AddToListClickListener
 * receives both and acts on the row the user chooses.
 */
package app.observers;

import androidx.appcompat.app.AlertDialog;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddMovieToListFunction extends Lambda implements Function1 {
    public final MoviesByCategoryActivity activity;

    public AddMovieToListFunction(MoviesByCategoryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TmdbMovie; any other type fails with ClassCastException.
        TmdbMovie tmdbMovie = (TmdbMovie) obj;
        TmdbMedia tmdbMedia = new TmdbMedia(tmdbMovie);
        MoviesByCategoryActivity activity = this.activity;
        OpenMovieAction function = new OpenMovieAction(activity, tmdbMovie);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(R.array.item_long_click_add_option, new AddToListClickListener(
            tmdbMedia,
            activity,
            function
        ));
        builder.create().show();
        return Unit.INSTANCE;
    }
}
