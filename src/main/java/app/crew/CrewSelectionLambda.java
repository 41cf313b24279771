/*
 * Kotlin one-argument function bound to a CrewFragment. It treats its argument as a Crew and opens
 * the person screen for that crew member from the fragment's host activity.
 */
package app.crew;

import com.quavivio.watchlist.model.tmdbapi.credits.Crew;
import com.quavivio.watchlist.ui.person.PersonActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CrewSelectionLambda extends Lambda implements Function1 {
    public final CrewFragment fragment;

    public CrewSelectionLambda(CrewFragment crewFragment) {
        super(1);
        this.fragment = crewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Crew crew = (Crew) obj;
        Intrinsics.checkNotNullParameter(crew, "it");
        int i = PersonActivity.DEFAULT_FLAG;
        // requireActivity throws if the fragment is no longer attached. Unit is returned only
        // after the launch call completes.
        PersonActivity.PersonLauncher.startFromCrew(this.fragment.requireActivity(), crew);
        return Unit.INSTANCE;
    }
}
