package search

import com.quavivio.watchlist.ui.search.SearchContentActivity

/** The delayed search of the search screen: searches for the text typed last. */
class SearchRunnable(private val activity: SearchContentActivity, private val text: String?) : Runnable {
    override fun run() {
        activity.viewModel.search(text)
    }
}
