/*
 * Mirrors each rating bar change into its RatingPopup. It stores the value in rating, which
 * DialogClickListener later submits, and shows it through the rating_score string resource.
 */
package app.rating;

import android.content.Context;
import android.widget.RatingBar;

import com.quavivio.watchlist.R;

import app.ui.base.BaseAdActivity;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final Context $context;
    public final RatingPopup this$0;
    /**
     * Takes a BaseAdActivity but stores it only as a Context, to resolve the string resource.
     */
    public RatingBarListener(RatingPopup ratingPopup, BaseAdActivity context) {
        this.this$0 = ratingPopup;
        this.$context = context;
    }

    @Override
    public final void onRatingChanged(RatingBar receiver, float rating, boolean fromUser) {
        // fromUser is ignored, so changes made in code also update the stored rating and the
        // label.
        this.this$0.rating = rating;
        this.this$0.popupBinding.ratingScoreTextView.setText(this.$context.getString(R.string.rating_score, new Object[]{Float.valueOf(rating)}));
    }
}
