/*
 * Base binding for a movie cell shown while content loads. It keeps the placeholder poster view
 * and the ShimmerFrameLayout, and its static inflate builds the binding from
 * shimmer_item_movie_cell.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public abstract class AbstractShimmerMovieBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View moviePosterView;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractShimmerMovieBinding(View view, View moviePosterView, ShimmerFrameLayout shimmerLayout, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.moviePosterView = moviePosterView;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * With attachToRoot true the inflated view is added to root at once; with false, root only
     * supplies layout parameters and the caller must add the view.
     */
    public static AbstractShimmerMovieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.shimmer_item_movie_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
