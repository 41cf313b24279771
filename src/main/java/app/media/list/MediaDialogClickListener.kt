/*
 * Handles a tap on the list dialog for a MediaListFragment: items 0 and 1 each hand a wrapped
 * action to the host activity's runAction, and item 2 dismisses the dialog.
 */
package app.media.list

import android.content.DialogInterface
import app.ui.base.BaseAdActivity
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia

class MediaDialogClickListener(private val owner: MediaListFragment,
                               private val media: TmdbMedia,
                               private val function: MediaListDeferredAction
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int){
        when(which){
            // Throws ClassCastException if the fragment's activity is not a BaseAdActivity; any
            // other value of which does nothing.
            0 -> (owner.activity as BaseAdActivity).runAction(Unit, RefreshCallback(function))
            1 -> (owner.activity as BaseAdActivity).runAction(media, ViewModelDispatchZero(owner))
            2 -> dialog?.dismiss()
        }
    }
}
