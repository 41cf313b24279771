package app.people.ui;

import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;
import com.quavivio.watchlist.ui.person.PersonActivity;

import hd.l_2;

import id.j_2;

/**
 * One-argument callback, as passed to super(1), that starts PersonActivity for the given person.
 */
public final class PersonSelectionHandler extends j_2 implements l_2 {
    public final PopularPeopleFragment viewModel;

    @Override
    public final Object d(Object o) {
        // Any argument that is not a TmdbPerson throws ClassCastException.
        TmdbPerson item = (TmdbPerson) o;
        PersonActivity.PersonLauncher.start(viewModel.e0(), item);
        return wc.l_2.a;
    }

    public PersonSelectionHandler(PopularPeopleFragment viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
