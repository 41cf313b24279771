package app.ui.base

import com.quavivio.watchlist.Cinelist
import di.TvShowComponent
import watch.WatchStore

open abstract class WatchActivity : BaseAdActivity() {

    /**
     * Built once per activity on first access, then reused.
     */
    private val watchHolder by lazy {
        with((application as Cinelist).component) {
            TvShowComponent(componentHolder().parent)
        }
    }

    val watchStore: WatchStore get() = watchHolder
}
