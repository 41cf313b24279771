/*
 * Declares four navigation callbacks for an implementer to supply; each takes one argument, and
 * the declared parameter type, not the method name, fixes what callers pass.
 */
package app.ui.navigation;

import com.quavivio.watchlist.ui.castncrew.CastCrewActivity;
import com.quavivio.watchlist.ui.person.PersonActivity;

import app.cast.CastFragment;
import app.crew.CrewFragment;

public interface DetailNavigator {
    void showVideoDetails(CastFragment castDetails);

    void showPerson(PersonActivity personDetails);

    void showCastCrew(CastCrewActivity castDetails);

    void showCollection(CrewFragment collectionDetails);
}
