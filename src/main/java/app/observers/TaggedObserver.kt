/*
 * Routes LiveData changes to one of several screens, with tag deciding both how host is cast and
 * what type the value is taken to be. One class thus serves an adapter list, loading and
 * visibility flags, and an account-state result. A mismatched tag, host or value shows up only as
 * a ClassCastException when a value arrives.
 */
package app.observers

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import items.ListItem
import app.result.Result
import app.tvshows.TvShowsFragment
import app.ui.nav.HomeFragment
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity
import com.quavivio.watchlist.ui.main.MainActivity
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.tvshow.TvShowActivity
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import mediaitem.AccountState2

/**
 * Observer that hands each change to the screen selected by [tag]; [host] is that screen.
 */
class TaggedObserver<T>(
    val tag: Int,
    val host: Any,
) : Observer<T?> {
    /**
     * This suppression is needed because the list cast in branch 0 cannot be checked at run time,
     * so a wrong element type fails later rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(v: T?) {
        when (tag) {
            0 -> (host as TvShowsByCategoryActivity).tvShowAdapter.submitList(v as ArrayList<ListItem<TmdbTvShow>>)
            1 -> {
                val fragment = host as HomeFragment
                // A null value throws here; otherwise v is smart-cast to Boolean for the lines
                // that follow.
                v as Boolean
                // The fragment must be attached to a MainActivity when the value arrives.
                val activity = fragment.activity as MainActivity
                if (v) activity.loadingDialog.show() else activity.loadingDialog.hide()
            }
            2 -> (host as TvShowsFragment).binding.secondGroup.visibility =
                if (v as Boolean) View.VISIBLE else View.GONE
            // Null results, and results that are neither Success nor Failure, are ignored.
            3 ->
                when (val result = v as Result<*>?) {
                    is Result.Success -> {
                        val activity = host as MovieActivity
                        val accountStates = result.data as AccountState2
                        // The state is stored on the view model before the watchlist, favourite
                        // and rating views are set.
                        activity.viewModel.accountState = accountStates
                        activity.setWatchlistIcon(accountStates.watchlist)
                        activity.setFavouriteIcon(accountStates.favorite)
                        activity.setRating(accountStates.rating)
                    }
                    is Result.Failure ->
                        Log.w("MovieActivity", result.throwable)
                    else -> {}
                }
            else -> (host as TvShowActivity).binding.toolbarBinding.networkGroup.visibility =
                if (v as Boolean) View.VISIBLE else View.GONE
        }
    }
}
