package search

import android.app.Activity
import android.content.Intent
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.ui.search.SearchContentActivity
import helper.MediaListHelper

/**
 * A tapped search result (mediaType 0 movie, 1 TV show): picked for the list screen that opened the
 * search (ActionType 15), otherwise opened on its detail screen.
 */
class MediaClickHandler(private val activity: SearchContentActivity, private val mediaType: Int) : (TmdbMedia) -> Unit {
    override fun invoke(media: TmdbMedia) {
        if (activity.actionType == 15) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("MediaType", mediaType).putExtra("TmdbListItem", media))
            activity.finish()
        } else {
            MediaListHelper.handleMediaAction(activity, mediaType, media)
        }
    }
}
