/*
 * Takes a TV show as its argument and shows a dialog of add options for it. The show is wrapped as
 * TmdbMedia for the add path and as an OpenTvShowAction for the open path. TvShowAddClickListener
 * receives both and acts on the row the user chooses.
 */
package app.observers;

import androidx.appcompat.app.AlertDialog;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddTvShowToListFunction extends Lambda implements Function1 {
    public final TvShowsByCategoryActivity activity;

    public AddTvShowToListFunction(TvShowsByCategoryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TmdbTvShow; any other type fails with ClassCastException.
        TmdbTvShow tmdbTvShow = (TmdbTvShow) obj;
        TmdbMedia tmdbMedia = new TmdbMedia(tmdbTvShow);
        TvShowsByCategoryActivity activity = this.activity;
        OpenTvShowAction function = new OpenTvShowAction(activity, tmdbTvShow);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(R.array.item_long_click_add_option, new TvShowAddClickListener(
            tmdbMedia,
            activity,
            function
        ));
        builder.create().show();
        return Unit.INSTANCE;
    }
}
