/*
 * One class serves several callback roles, and what each does depends on kind and on the runtime
 * type of target. apply walks a cursor and feeds each row's int and string columns to a function
 * held in target. onNativeAdLoaded shows a loaded native ad in a binding held in target. onChanged
 * either fills a movie header's tagline and genres (kind 2) or, for any other kind, reacts to a
 * watchlist or favourites update on a default list screen by reloading the right list and showing
 * a toast. Each role casts target, so a target of the wrong type throws ClassCastException.
 */
package app.ui.callbacks

import android.database.Cursor
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.quavivio.watchlist.R
import app.databinding.NativeAdItemBinding
import app.exception.IllegalMessageException
import app.packageinfo.ErrorMessages
import app.result.Result as Results
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.tmdbdefaultlist.TmdbDefaultListActivity
import watchlist.params.FavouriteWatchlistParams
import com.google.android.gms.ads.nativead.NativeAd

class ObserverCallback(
    val kind: Int,
    val target: Any,
) :
    NativeAd.OnNativeAdLoadedListener, Observer<Any?> {
    fun apply(o: Any?): Any? {
        val repository = this.target as (Int, String?) -> Unit
        val cursor = o as Cursor

        // Iteration starts from the cursor's current position, so any rows before it are skipped.
        // For example, a fresh cursor with rows (7, "a") and (9, null) calls the function with 7,
        // "a" and then with 9, null.
        while (cursor.moveToNext()) {
            val iD: Int = cursor.getInt(0)
            val string: String? = cursor.getString(1)
            repository(iD, string)
        }

        return null
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val mBinding = target as NativeAdItemBinding
        mBinding.nativeAdView.setNativeAd(nativeAd)
        mBinding.nativeAdView.setVisibility(View.VISIBLE)
    }

    override fun onChanged(o: Any?) {
        val target = target
        when(kind){
            2 -> {
                target as MovieActivity

                o as Pair<*, *>
                // xor true negates isEmpty: an empty tagline gives false and hides the view, while
                // any text gives true and shows it.
                val hasTagline = (o.first as CharSequence).isEmpty() xor true

                target.binding.includedHeader.let {
                    it.taglineTextView.setText(o.first as CharSequence)
                    it.taglineTextView.setVisibility(if (hasTagline) View.VISIBLE else View.GONE)
                    it.movieGenresTextView.setText(o.second as CharSequence)
                    val hasGenre = (o.second as CharSequence).isEmpty() xor true
                    it.movieGenresTextView.setVisibility(if (hasGenre) View.VISIBLE else View.GONE)
                }
            }
            else -> {
                target as TmdbDefaultListActivity

                o as Pair<*, *>
                val result = o.second as Results<*>
                val toast: Toast
                // On success the matching list is reloaded from page 0 before the message is
                // chosen, so an unknown intent below still reloads the list but shows no toast.
                if (result is Results.Success) {
                    if ((o.first as FavouriteWatchlistParams).mediaType == "movie") {
                        val viewModel = target.viewModel
                        viewModel.movieListPage = 0
                        viewModel.loadTmdbDefaultMovieList(target.defaultListType)
                    } else {
                        val viewModel = target.viewModel
                        viewModel.tvShowListPage = 0
                        viewModel.loadTmdbDefaultTvShowList(target.defaultListType)
                    }
                    val params = o.first as FavouriteWatchlistParams
                    // 110 is the watchlist, 111 the favourites list
                    val message = when (params.intent) {
                        110 -> if (params.addToList) R.string.added_to_watchlist else R.string.removed_from_watchlist
                        111 -> if (params.addToList) R.string.added_to_favourites else R.string.removed_from_favourites
                        else -> return
                    }
                    toast = Toast.makeText(target.applicationContext, message, Toast.LENGTH_LONG)
                } else if (result is Results.Failure) {
                    val exception = result.throwable
                    // An IllegalMessageException shows the fixed alert_already_exists string; any
                    // other error is turned into text by ErrorMessages.format.
                    toast = if (exception !is IllegalMessageException) {
                        val message = ErrorMessages.format(target, exception)
                        Toast.makeText(target.applicationContext, message, Toast.LENGTH_LONG)
                    } else {
                        Toast.makeText(target.applicationContext, R.string.alert_already_exists, Toast.LENGTH_LONG)
                    }
                } else {
                    return
                }
                toast.show()
            }
        }
    }


}
