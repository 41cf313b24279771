package app.tvshow.castcrew;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.ui.person.PersonActivity;

import hd.l_2;

import id.i_2;
import id.j_2;

/**
 * Opens the person screen for a cast entry, started from the sheet's host activity.
 */
public final class OpenCastPersonAction extends j_2 implements l_2 {
    public final CreditsBottomSheet owner;

    public OpenCastPersonAction(CreditsBottomSheet creditsBottomSheet) {
        super(1);
        this.owner = creditsBottomSheet;
    }

    @Override
    public final Object d(Object obj) {
        // Any argument other than a Cast fails here with ClassCastException.
        Cast cast = (Cast) obj;
        i_2.f(cast, "it");
        PersonActivity.PersonLauncher.startFromCast(this.owner.getHostActivity(), cast);
        return wc.l_2.a;
    }
}
