/*
 * Opens the person screen for a cast member: the activity uses an instance as a one-argument
 * function, and each call passes the received Cast and the stored activity to PersonActivity's
 * launcher.
 */
package app.tvshow;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.ui.person.PersonActivity;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CastClickHandler extends Lambda implements Function1 {
    public final TvShowActivity activity;

    public CastClickHandler(TvShowActivity tvShowActivity) {
        super(1);
        this.activity = tvShowActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Cast cast = (Cast) obj;
        // A null argument fails here with an exception, before any screen is opened.
        Intrinsics.checkNotNullParameter(cast, "it");
        int defaultFlag = PersonActivity.DEFAULT_FLAG;
        PersonActivity.PersonLauncher.startFromCast(activity, cast);
        return Unit.INSTANCE;
    }
}
