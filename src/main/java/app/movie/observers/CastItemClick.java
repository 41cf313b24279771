package app.movie.observers;

import app.core.Unit;
import app.function.ItemClickHandler;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.ui.movie.MovieActivity;
import com.quavivio.watchlist.ui.person.PersonActivity;

import id.Intrinsics;
import id.Lambda;

/**
 * Opens the person screen for the tapped cast member and returns Unit as the click result.
 */
public final class CastItemClick extends Lambda implements ItemClickHandler {
    public final MovieActivity activity;

    public CastItemClick(MovieActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object onItemClick(Object item) {
        Cast it = (Cast) item;

        Intrinsics.checkNotNullParameter(it, "it");
        int defaultFlag = PersonActivity.DEFAULT_FLAG;
        PersonActivity.PersonLauncher.startFromCast(activity, it);
        return Unit.INSTANCE;
    }
}
