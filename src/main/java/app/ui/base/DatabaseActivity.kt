/*
 * Extends BaseAdActivity, lazily building one TmdbListSubcomponent from the detail subcomponent's
 * appComponent and exposing it as an ActivityInjector.
 */
package app.ui.base

import com.quavivio.watchlist.Cinelist
import app.di.ActivityInjector
import app.di2.TmdbListSubcomponent

open abstract class DatabaseActivity : BaseAdActivity() {

    private val databaseHolder by lazy {
        with((application as Cinelist).component) {
            TmdbListSubcomponent(detailSubcomponent().appComponent)
        }
    }

    val database: ActivityInjector get() = databaseHolder
}
