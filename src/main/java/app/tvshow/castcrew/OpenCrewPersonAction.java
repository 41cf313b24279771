/*
 * One-argument callback that receives a Crew and opens the person screen for it, using the host
 * activity of the CreditsBottomSheet it was built with.
 */
package app.tvshow.castcrew;

import com.quavivio.watchlist.model.tmdbapi.credits.Crew;
import com.quavivio.watchlist.ui.person.PersonActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenCrewPersonAction extends Lambda implements Function1 {
    public final CreditsBottomSheet owner;

    public OpenCrewPersonAction(CreditsBottomSheet creditsBottomSheet) {
        super(1);
        this.owner = creditsBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Crew fails here with ClassCastException; Unit is returned
        // because Function1 must yield a value.
        Crew crew = (Crew) obj;
        Intrinsics.checkNotNullParameter(crew, "it");
        PersonActivity.PersonLauncher.startFromCrew(this.owner.getHostActivity(), crew);
        return kotlin.Unit.INSTANCE;
    }
}
