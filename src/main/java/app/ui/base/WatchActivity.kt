/*
 * Extends BaseAdActivity, lazily building an app.di2 TvShowComponent from the settings
 * subcomponent's parent and exposing it typed as the app.tvshow.di TvShowComponent.
 */
package app.ui.base

import com.quavivio.watchlist.Cinelist
import app.di2.TvShowComponent
import app.tvshow.di.TvShowComponent as WatchStore

open abstract class WatchActivity : BaseAdActivity() {

    private val watchHolder by lazy {
        with((application as Cinelist).component) {
            TvShowComponent(settingsSubcomponent().parent)
        }
    }

    val watchStore: WatchStore get() = watchHolder
}
