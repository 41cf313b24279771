package app.ui.callbacks

import android.database.Cursor
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.quavivio.watchlist.R
import com.quavivio.watchlist.helpers.Results
import app.packageinfo.ErrorMessages
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.tmdbdefaultlist.TmdbDefaultListActivity

/**
 * Kind 1 takes a cast list and kind 2 takes a ratings-removal result. Any other kind treats
 * `target` as a function.
 */
class SecondaryCallback(
    val kind: Int,
    val target: Any,
) :
    z3.a0_2.a_2<Any?, Any?>, Observer<Any?> {
    /**
     * Rows are grouped by the long key in column 0. A key's set is created the first time the key
     * appears, and later rows with that key add to the same set. Always returns null.
     */
    override fun apply(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = this.target as MutableMap<Long, MutableSet<z3.a0_2.b_2>>
        val cursor = o as Cursor

        while (cursor.moveToNext()) {
            val key = cursor.getLong(0)
            var set = map.get(key)
            if (set == null) {
                set = HashSet()
                map.put(key, set)
            }

            set.add(z3.a0_2.b_2(cursor.getString(1), cursor.getString(2)))
        }

        return null
    }

    override fun onChanged(o: Any?) {
        val target = target

        when(kind){
            1 -> {
                target as MovieActivity

                (o as ArrayList<*>).let{
                    target.castAdapter.setCasts(it)
                    // An empty cast list hides the whole cast container.
                    target.binding.includedHeader.castContainer.setVisibility(if (it.isEmpty()) View.GONE else View.VISIBLE)
                }
            }
            2 -> {
                target as TmdbDefaultListActivity

                o as Pair<*, *>

                val result = o.second as Results<*>
                val toast: Toast
                if (result is Results.Success) {
                    // Here `o.first` is the media type string itself, not a params object as in
                    // ObserverCallback.
                    if (o.first == "movie") {
                        val viewModel = target.viewModel
                        viewModel.moviePage = 0
                        viewModel.loadTmdbDefaultMovieList(target.listType)
                    } else {
                        val viewModel = target.viewModel
                        viewModel.tvPage = 0
                        viewModel.loadTmdbDefaultTvList(target.listType)
                    }
                    toast = Toast.makeText(target.applicationContext, R.string.ratings_removed, Toast.LENGTH_LONG)
                } else if (result is Results.Failure) {
                    val message = ErrorMessages.getMessage(target, result.exception)
                    toast = Toast.makeText(target.applicationContext, message, Toast.LENGTH_LONG)
                } else {
                    return
                }
                toast.show()

            }
            else -> {
                // `target` must be an (Any?) -> Any? function. It receives the observed value
                // unchanged.
                @Suppress("UNCHECKED_CAST")
                val function = target as (Any?) -> Any?
                function.invoke(o)
            }
        }
    }
}
