/*
 * Extends BaseAdActivity, lazily building one PersonCastComponent from the watchlist
 * subcomponent's appComponent and exposing it as a DetailNavigator.
 */
package app.ui.base

import com.quavivio.watchlist.Cinelist
import app.di2.PersonCastComponent
import app.ui.navigation.DetailNavigator

open abstract class SyncActivity : BaseAdActivity() {

    private val syncHolder by lazy {
        with((application as Cinelist).component) {
            PersonCastComponent(watchlistSubcomponent().appComponent)
        }
    }

    val syncStore: DetailNavigator get() = syncHolder
}
