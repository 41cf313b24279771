package common

import android.widget.Toast
import androidx.lifecycle.Observer
import app.packageinfo.ErrorMessages
import app.result.Result
import app.ui.events.TmdbContentListFragment
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse

/** The result of removing a title from the open list: reloads the list, or shows why it failed. */
class LoadingObserver(private val kind: Int, private val fragment: TmdbContentListFragment) :
    Observer<Result<ListResponse>> {
    override fun onChanged(value: Result<ListResponse>) {
        when (value) {
            is Result.Success -> {
                fragment.viewModel.itemsPage = 0
                fragment.viewModel.loadTmdbListWithItems()
            }
            is Result.Failure -> Toast.makeText(
                fragment.requireContext(), ErrorMessages.format(fragment.requireContext(), value.throwable), Toast.LENGTH_LONG
            ).show()
        }
    }
}
