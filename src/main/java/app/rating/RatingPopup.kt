package app.rating

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import app.ui.base.BaseAdActivity
import com.quavivio.watchlist.R
import app.databinding.RatingBinding

/**
 * Popup window that pops up from the bottom of the screen to show and change a rating.
 * @param activity context used to inflate the layout and format the rating text
 * @param anchor needed to get the window token and display the popup within the context of the window we want it to display in, the anchor view can be any active view on the screen since we just need to get the tokens
 */
class RatingPopup(
    activity: BaseAdActivity,
    anchor: View,
    @JvmField var rating: Float,
    listener: RatingListener
) {
    /**
     * Binding of the layout shown in the [PopupWindow]
     */
    @JvmField val popupBinding: RatingBinding

    /**
     * Popup window that pops up from the bottom of the screen.
     */
    @JvmField val popupWindow: PopupWindow

    /**
     * Construct and show the [PopupWindow]
     */
    init {
        val inflater = activity.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        popupBinding = RatingBinding.inflate(
            inflater
        )

        popupBinding.ratingScoreTextView.text = activity.getString(
            R.string.rating_score,
            rating
        )
        popupBinding.ratingBar.rating = rating

        // Full width, content height. Passing true makes the window focusable so it takes key
        // input.
        popupWindow = PopupWindow(
            popupBinding.root,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.elevation = 16f
        popupWindow.animationStyle = R.style.WindowAnimation
        // Zero offsets keep it flush with the bottom edge. The anchor only supplies the window.
        popupWindow.showAtLocation(
            anchor,
            Gravity.BOTTOM,
            0,
            0
        )

        // Attached after the initial rating is set on the bar, so that first assignment does not
        // reach this listener.
        popupBinding.ratingBar.onRatingBarChangeListener = RatingBarListener(
            this,
            activity
        )

        popupBinding.rateTextView.setOnClickListener(
            DialogClickListener(
                    0,
                listener,
    this
            )
        )

        // Mode 0 makes ClickHandler call onCancel on the listener and then dismiss this popup.
        popupBinding.clearTextView.setOnClickListener(
            ClickHandler(
                0,
                listener,
                this
            )
        )
    }
}
