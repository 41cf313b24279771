package media

import android.widget.Toast
import androidx.lifecycle.Observer
import app.packageinfo.ErrorMessages
import com.quavivio.watchlist.ui.movie.MovieActivity

/** An error of the movie screen is told in a toast. */
class TrailerObserver(private val kind: Int, private val activity: MovieActivity) : Observer<Throwable?> {
    override fun onChanged(value: Throwable?) {
        if (value != null) Toast.makeText(activity, ErrorMessages.format(activity, value), Toast.LENGTH_LONG).show()
    }
}
