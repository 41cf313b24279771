/*
 * Like ObserverCallback, one class whose behavior depends on kind and on what target really is.
 * apply groups cursor rows into a map held in target. onChanged shows a movie's cast (kind 1), or
 * handles a result on a default list screen by reloading and showing the ratings_removed message
 * (kind 2). For any other kind it passes the value straight to a function held in target.
 */
package app.ui.callbacks

import android.database.Cursor
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import items.ListItem
import com.quavivio.watchlist.R
import app.result.Result as Results
import app.packageinfo.ErrorMessages
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.tmdbdefaultlist.TmdbDefaultListActivity

class SecondaryCallback(
    val kind: Int,
    val target: Any,
) :
    Observer<Any?> {
    fun apply(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = this.target as MutableMap<Long, MutableSet<Pair<String?, String?>>>
        val cursor = o as Cursor

        // Rows are grouped by column 0, and columns 1 and 2 form a pair added to that key's
        // HashSet, so exact duplicates collapse. For example, rows (5,a,b), (5,a,b) and (5,c,null)
        // leave map[5] = {(a,b),(c,null)}.
        while (cursor.moveToNext()) {
            val key = cursor.getLong(0)
            var set = map.get(key)
            if (set == null) {
                set = HashSet()
                map.put(key, set)
            }

            set.add(Pair(cursor.getString(1), cursor.getString(2)))
        }

        return null
    }

    override fun onChanged(o: Any?) {
        val target = target

        when(kind){
            1 -> {
                target as MovieActivity

                (o as ArrayList<*>).let{
                    target.castAdapter.setCasts(it as ArrayList<ListItem<Cast>>)
                    // An empty cast list hides the whole cast and crew group.
                    target.binding.includedHeader.movieCastCrewGroup.setVisibility(if (it.isEmpty()) View.GONE else View.VISIBLE)
                }
            }
            2 -> {
                target as TmdbDefaultListActivity

                o as Pair<*, *>

                val result = o.second as Results<*>
                val toast: Toast
                if (result is Results.Success) {
                    // Unlike ObserverCallback, first is compared directly to "movie"; anything
                    // else, including null, reloads the TV show list.
                    if (o.first == "movie") {
                        val viewModel = target.viewModel
                        viewModel.movieListPage = 0
                        viewModel.loadTmdbDefaultMovieList(target.defaultListType)
                    } else {
                        val viewModel = target.viewModel
                        viewModel.tvShowListPage = 0
                        viewModel.loadTmdbDefaultTvShowList(target.defaultListType)
                    }
                    toast = Toast.makeText(target.applicationContext, R.string.ratings_removed, Toast.LENGTH_LONG)
                } else if (result is Results.Failure) {
                    val message = ErrorMessages.format(target, result.throwable)
                    toast = Toast.makeText(target.applicationContext, message, Toast.LENGTH_LONG)
                } else {
                    return
                }
                toast.show()

            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (Any?) -> Any?
                function.invoke(o)
            }
        }
    }
}
