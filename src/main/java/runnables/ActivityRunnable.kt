package runnables

import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity

/** Rebuilds the settings screen's menu after a change of the account or the purchase. */
class ActivityRunnable(private val activity: MoreOptionsActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.invalidateOptionsMenu()
    }
}
