/*
 * Handles a tap on the list dialog for a TmdbDefaultListFragment: items 0 and 1 each hand a
 * wrapped action to the host activity's runAction, and item 2 dismisses the dialog.
 */
package app.media.list

import android.content.DialogInterface
import app.ui.base.BaseAdActivity
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia

class ListDialogClickListener(private val owner: TmdbDefaultListFragment,
                              private val media: TmdbMedia,
                              private val function: MediaListDeferredActionFromDetail
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int){
        when(which){
            // Throws ClassCastException if the fragment's activity is not a BaseAdActivity; any
            // other value of which does nothing.
            0 -> (owner.activity as BaseAdActivity).runAction(Unit, RefreshCallbackAdapter(function))
            1 -> (owner.activity as BaseAdActivity).runAction(media, ViewModelDispatchOne(owner))
            2 -> dialog?.dismiss()
        }
    }
}
