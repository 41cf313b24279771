/*
 * Base binding for a user stats panel that exposes three count text views, for favourites, ratings
 * and watchlist, with no bound model or observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractUserStatsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView favouriteTextView;
    public final AppCompatTextView ratingsTextView;
    public final AppCompatTextView watchlistTextView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The order is favourite, ratings, watchlist; all three share one type, so a subclass that
     * swaps them still compiles but fills the wrong views.
     */
    public AbstractUserStatsBinding(Object bindingComponent, View view, AppCompatTextView favouriteTextView, AppCompatTextView ratingsTextView, AppCompatTextView watchlistTextView) {
        super(bindingComponent, view, 0);
        this.favouriteTextView = favouriteTextView;
        this.ratingsTextView = ratingsTextView;
        this.watchlistTextView = watchlistTextView;
    }
}
