/*
 * Handles taps on a three-item dialog for one media entry: item 0 runs the supplied callback, item
 * 1 removes the media from the fragment's selected list, and item 2 dismisses; the first two go
 * through the host's runAction.
 */
package app.ui.events

import android.content.DialogInterface
import app.ui.base.BaseAdActivity
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia

class MediaDialogClickListener(
    private val requestCode: Int,
    private val tmdbMedia: TmdbMedia,
    private val fragment: TmdbContentListFragment,
    private val function: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (i) {
            0 ->
                (fragment.activity as BaseAdActivity).runAction(Unit) {
                   function()
                }
            1 ->
                (fragment.activity as BaseAdActivity).runAction(tmdbMedia) {
                    // Throws if no list is selected.
                    fragment.viewModel.removeFromList(fragment.viewModel.selectedList!!.id, requestCode, it)
                }
            2 -> di.dismiss()
        }
    }
}
