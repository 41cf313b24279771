package search

import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import com.quavivio.watchlist.ui.person.PersonActivity
import com.quavivio.watchlist.ui.search.SearchContentActivity

/** A tapped person in the search results opens the person's page. */
class PersonClickHandler(private val activity: SearchContentActivity) : (TmdbPerson) -> Unit {
    override fun invoke(person: TmdbPerson) {
        PersonActivity.PersonLauncher.start(activity, person)
    }
}
