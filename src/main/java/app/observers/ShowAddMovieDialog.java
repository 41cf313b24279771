/*
 * One-argument function that ignores its argument and shows the add-to-list sheet for the captured
 * media through the activity's fragment manager.
 */
package app.observers;

import app.dialog.AddToListSheet;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.ui.bycategory.MoviesByCategoryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAddMovieDialog extends Lambda implements Function1 {
    public final TmdbMedia media;
    public final MoviesByCategoryActivity activity;

    public ShowAddMovieDialog(TmdbMedia media, MoviesByCategoryActivity activity) {
        super(1);
        this.media = media;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passes 0 as the first argument where the TV show variant passes 1. The tag lets the
        // fragment manager find the sheet again.
        AddToListSheet
            .Factory
            .newInstance(0, media)
            .show(activity.getSupportFragmentManager(), "ItemAddListDialog")
        ;
        return Unit.INSTANCE;
    }
}
