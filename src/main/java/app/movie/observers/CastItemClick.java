/*
 * Click callback for cast entries on the movie screen. Each call casts the item to Cast and opens
 * the person screen for it through PersonActivity.PersonLauncher.startFromCast, using the stored
 * activity as the starting context. It always returns Unit, so the caller gets no result from the
 * click.
 */
package app.movie.observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.ui.movie.MovieActivity;
import com.quavivio.watchlist.ui.person.PersonActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CastItemClick extends Lambda implements Function1 {
    public final MovieActivity activity;

    public CastItemClick(MovieActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        Cast it = (Cast) item;

        Intrinsics.checkNotNullParameter(it, "it");
        int defaultFlag = PersonActivity.DEFAULT_FLAG;
        PersonActivity.PersonLauncher.startFromCast(activity, it);
        return Unit.INSTANCE;
    }
}
