/*
 * One-argument callback that receives a Cast and opens the person screen for it, using the host
 * activity of the CreditsBottomSheet it was built with.
 */
package app.tvshow.castcrew;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.ui.person.PersonActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenCastPersonAction extends Lambda implements Function1 {
    public final CreditsBottomSheet owner;

    public OpenCastPersonAction(CreditsBottomSheet creditsBottomSheet) {
        super(1);
        this.owner = creditsBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Cast fails here with ClassCastException; Unit is returned
        // because Function1 must yield a value.
        Cast cast = (Cast) obj;
        Intrinsics.checkNotNullParameter(cast, "it");
        PersonActivity.PersonLauncher.startFromCast(this.owner.getHostActivity(), cast);
        return kotlin.Unit.INSTANCE;
    }
}
