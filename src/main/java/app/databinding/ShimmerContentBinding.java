/*
 * Declares a shimmer loading placeholder, a plain view inside a ShimmerFrameLayout. It inflates
 * the placeholder from shimmer_item_movie_card with the default binding component set on
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public abstract class ShimmerContentBinding extends ViewDataBinding {

    public final View placeholderView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerContentBinding(View view, View placeholderView, ShimmerFrameLayout shimmerFrameL, Object obj) {
        super(obj, view, 0);
        this.placeholderView = placeholderView;
        this.shimmerLayout = shimmerFrameL;
    }


    public static final int defaultFlags = 0;

    public static ShimmerContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflateInternal(inflater, R.layout.shimmer_item_movie_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
