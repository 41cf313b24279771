/*
 * Updates UI from emitted events, with the constructor's arg choosing the handling. When arg is 1,
 * viewEffect is treated as a MovieActivity and each event as a pair of favourite/watchlist params
 * and a Result. On success the account state, icon and a short toast are updated; on failure the
 * error is logged and shown in a long toast. For any other arg, viewEffect is a TvShowActivity and
 * each Boolean event shows or hides the toolbar network group. A viewEffect or event of another
 * type fails at its cast.
 */
package app.ui.observers

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.packageinfo.ErrorMessages
import app.result.Result as Results
import com.quavivio.watchlist.R
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.tvshow.TvShowActivity
import java.util.EventListener as ValueObserver
import watchlist.params.FavouriteWatchlistParams

// arg 1 handles the favourite/watchlist result of MovieActivity, any other value the toolbar group of TvShowActivity.
class ViewStateObserver(private val arg: Int,
                        private val viewEffect: Any): ValueObserver,
Observer<Any?> {
    /**
     * The branch is picked by arg, fixed at construction, and not by the runtime type of the
     * event.
     */
    override fun onChanged(event: Any?) {
        when {
            arg != 1 -> {
                val activity = viewEffect as TvShowActivity
                // A null or non-Boolean event fails this cast, so this observer must only get
                // Boolean values.
                val showDetails = event as Boolean
                activity.binding.toolbarBinding.networkGroup.visibility =
                    when {
                        // False gives GONE, so the group also stops taking up layout space.
                        showDetails -> View.VISIBLE
                        else -> View.GONE
                    }
            }
            else -> {
                val activity = viewEffect as MovieActivity
                // The first element carries which list and whether to add; the second carries the
                // outcome.
                val (params, result) = event as Pair<FavouriteWatchlistParams, Results<*>>
                when (result) {
                    is Results.Success -> {
                        // 111 marks the favourites list, 110 the watchlist
                        when(params.intent) {
                            111 -> {
                                // The safe call skips this update when accountState is null, but
                                // the icon and toast below still run.
                                activity.viewModel.accountState?.favorite = params.addToList
                                activity.setFavouriteIcon(params.addToList)
                                Toast.makeText(
                                    activity, when (params.addToList) {
                                        true -> R.string.added_to_favourites
                                        else -> R.string.removed_from_favourites
                                    }, Toast.LENGTH_SHORT
                                ).show()
                            }
                            // Mirrors the favourites branch, but for the watchlist state, icon and
                            // messages.
                            110 -> {
                                activity.viewModel.accountState?.watchlist = params.addToList
                                activity.setWatchlistIcon(params.addToList)
                                Toast.makeText(
                                    activity, when(params.addToList) {
                                        true -> R.string.added_to_watchlist
                                        else -> R.string.removed_from_watchlist
                                    }, Toast.LENGTH_SHORT
                                ).show()
                            }
                            else-> return
                        }

                    }
                    is Results.Failure -> {
                        // The tag is MovieActivity's simple class name, whichever screen is
                        // observed.
                        Log.w(MovieActivity::class.java.simpleName, result.throwable)
                        // Turns the throwable into the message shown by the long toast below.
                        val resourceId = ErrorMessages.format(activity, result.throwable)
                        Toast.makeText(
                            activity.applicationContext,
                            resourceId, Toast.LENGTH_LONG
                        ).show()
                    }
                    else-> return
                }
            }
        }
    }
}
