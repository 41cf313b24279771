/*
 * Rating dialog callbacks for the movie screen that compare against the rating held at
 * construction. Cancelling deletes the rating unless the held rating is 0. Submitting a different
 * value, such as 3.5 when 4.0 is held, runs a SubmitRatingAction. Submitting the same value does
 * nothing.
 */
package app.movie.observers;

import kotlin.Unit;
import app.rating.RatingListener;

import com.quavivio.watchlist.ui.movie.MovieActivity;

public final class RatingChangeListener implements RatingListener {
    public final float rating;
    public final MovieActivity activity;

    public RatingChangeListener(float rating, MovieActivity activity) {
        this.rating = rating;
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        if (rating == 0.0f) {
            return;
        }
        activity.runAction(Unit.INSTANCE, new DeleteRatingAction(activity));
    }


    @Override
    public final void onRatingSubmitted(float rating) {
        if (this.rating == rating) {
            return;
        }
        activity.runAction(rating, new SubmitRatingAction(activity));
    }
}
