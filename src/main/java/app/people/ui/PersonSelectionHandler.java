/*
 * Kotlin one-argument callback that takes a TmdbPerson and starts PersonActivity through
 * PersonLauncher, using the activity of the stored PopularPeopleFragment.
 */
package app.people.ui;

import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;
import com.quavivio.watchlist.ui.person.PersonActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PersonSelectionHandler extends Lambda implements Function1 {
    public final PopularPeopleFragment viewModel;

    @Override
    public final Object invoke(Object o) {
        TmdbPerson item = (TmdbPerson) o;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this callback runs.
        PersonActivity.PersonLauncher.start(viewModel.requireActivity(), item);
        // Function1 must return a value, so Kotlin's Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }

    public PersonSelectionHandler(PopularPeopleFragment viewModel) {
        // Arity 1 tells the Kotlin Lambda base class that this takes one argument.
        super(1);
        this.viewModel = viewModel;
    }
}
