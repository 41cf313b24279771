package app.tvshow.castcrew;

import com.quavivio.watchlist.model.tmdbapi.credits.Crew;
import com.quavivio.watchlist.ui.person.PersonActivity;

import hd.l_2;

import id.i_2;
import id.j_2;

/**
 * Opens the person screen for a crew entry, started from the sheet's host activity.
 */
public final class OpenCrewPersonAction extends j_2 implements l_2 {
    public final CreditsBottomSheet owner;

    public OpenCrewPersonAction(CreditsBottomSheet creditsBottomSheet) {
        super(1);
        this.owner = creditsBottomSheet;
    }

    @Override
    public final Object d(Object obj) {
        // Any argument other than a Crew fails here with ClassCastException.
        Crew crew = (Crew) obj;
        i_2.f(crew, "it");
        PersonActivity.PersonLauncher.startFromCrew(this.owner.getHostActivity(), crew);
        return wc.l_2.a;
    }
}
