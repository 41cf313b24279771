/*
 * Holds the rating bar, the score text, and the rate and clear text views of the rating popup
 * layout as final fields. The static inflate builds that layout with the default binding
 * component. It passes no parent and does not attach, so the caller must place the returned root,
 * for example in a popup window.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

/**
 * Binding for the rating popup: its bar, the score text, and the rate and clear buttons.
 */
@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class RatingBinding extends ViewDataBinding {

    public final AppCompatTextView clearTextView;

    public final AppCompatTextView rateTextView;

    public final AppCompatRatingBar ratingBar;

    public final AppCompatTextView ratingScoreTextView;

    public RatingBinding(
            Object bindingComponent,
            View view,
            AppCompatTextView clearTextView,
            AppCompatTextView rateTextView,
            AppCompatRatingBar ratingBar,
            AppCompatTextView ratingScoreTextView) {
        super(bindingComponent, view, 0);
        this.clearTextView = clearTextView;
        this.rateTextView = rateTextView;
        this.ratingBar = ratingBar;
        this.ratingScoreTextView = ratingScoreTextView;
    }

    // With a null root, LayoutInflater ignores the layout parameters on the layout's root element.
    public static RatingBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.layout_popup_content_rating, null, false, DataBindingUtil.getDefaultComponent());
    }
}
