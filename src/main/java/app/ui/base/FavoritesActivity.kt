/*
 * Extends BaseAdActivity, lazily building one MainSubcomponent from the favorites subcomponent's
 * appComponent and exposing it through favorites as the aliased MainInjector.
 */
package app.ui.base

import com.quavivio.watchlist.Cinelist
import app.di2.MainSubcomponent
import app.di.MainInjector as FavoritesInjector

open abstract class FavoritesActivity : BaseAdActivity() {

    private val favoritesHolder by lazy {
        with((application as Cinelist).component) {
            MainSubcomponent(favoritesSubcomponent().appComponent)
        }
    }

    val favorites: FavoritesInjector get() = favoritesHolder
}
