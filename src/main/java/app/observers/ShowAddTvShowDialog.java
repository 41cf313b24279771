/*
 * One-argument function that ignores its argument and shows the add-to-list sheet for the captured
 * TV show media through the activity's fragment manager.
 */
package app.observers;

import app.dialog.AddToListSheet;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAddTvShowDialog extends Lambda implements Function1 {
    public final TmdbMedia media;
    public final TvShowsByCategoryActivity activity;

    public ShowAddTvShowDialog(TmdbMedia media, TvShowsByCategoryActivity activity) {
        super(1);
        this.media = media;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passes 1 where the movie variant passes 0, under the same fragment tag, so both kinds of
        // sheet share one tag.
        AddToListSheet
            .Factory
            .newInstance(1, media)
            .show(activity.getSupportFragmentManager(), "ItemAddListDialog")
        ;
        return Unit.INSTANCE;
    }
}
