/*
 * Extends BaseAdActivity, lazily building one MovieSubcomponent from the search subcomponent's
 * appComponent and exposing it as a MovieOpenListener.
 */
package app.ui.base

import com.quavivio.watchlist.Cinelist
import app.di2.MovieSubcomponent
import ui.movie.callbacks.MovieOpenListener

open abstract class ListActivity : BaseAdActivity() {

    private val listHolder by lazy {
        with((application as Cinelist).component) {
            MovieSubcomponent(searchSubcomponent().appComponent)
        }
    }

    val listStore: MovieOpenListener get() = listHolder
}
