/*
 * Base binding for a shimmer placeholder that keeps the placeholder poster view and the enclosing
 * ShimmerFrameLayout; its constructor takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractShimmerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View posterView;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractShimmerBinding(View view, View posterView, ShimmerFrameLayout shimmerLayout, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.posterView = posterView;
        this.shimmerLayout = shimmerLayout;
    }
}
