/*
 * Click handler for a TV show's add-options dialog. It maps the chosen row index to an action,
 * which it runs through the activity's runAction.
 */
package app.observers;

import android.content.DialogInterface;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TvShowAddClickListener implements DialogInterface.OnClickListener {
    public final TvShowsByCategoryActivity activity;
    public final Function0 function;
    public final TmdbMedia media;

    public TvShowAddClickListener(
        TmdbMedia media,
        TvShowsByCategoryActivity activity,
        OpenTvShowAction function
    ) {
        this.activity = activity;
        this.function = function;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        final TvShowsByCategoryActivity activity = this.activity;
        final Function0 function = this.function;
        final TmdbMedia media = this.media;


        // Row 0 runs the open action through TvShowActionRunner and leaves the dialog open. Row 1
        // shows the add-to-list sheet and then dismisses the dialog. Row 2 only dismisses it. Any
        // other index returns and does nothing.
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    return;
                }
            } else {
                activity.runAction(Unit.INSTANCE, new ShowAddTvShowDialog(media, activity));
            }
            dialogInterface.dismiss();
        } else {
            activity.runAction(Unit.INSTANCE, new TvShowActionRunner(function));
        }
    }
}
