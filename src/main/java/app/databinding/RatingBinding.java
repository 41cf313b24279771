package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

/**
 * Binding for a rating bar with vote count, vote average and rating text views.
 */
@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class RatingBinding extends ViewDataBinding {

    public final AppCompatTextView voteCountTextView;

    public final AppCompatTextView voteAverageTextView;

    public final AppCompatRatingBar ratingBar;

    public final AppCompatTextView ratingTextView;

    public RatingBinding(
            Object bindingComponent,
            View view,
            AppCompatTextView voteCountTextView,
            AppCompatTextView voteAverageTextView,
            AppCompatRatingBar ratingBar,
            AppCompatTextView ratingTextView) {
        // No local fields are observed, so the count is 0.
        super(bindingComponent, view, 0);
        this.voteCountTextView = voteCountTextView;
        this.voteAverageTextView = voteAverageTextView;
        this.ratingBar = ratingBar;
        this.ratingTextView = ratingTextView;
    }

    public static RatingBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.layout_popup_content_rating, null, false, DataBindingUtil.getDefaultComponent());
    }
}
