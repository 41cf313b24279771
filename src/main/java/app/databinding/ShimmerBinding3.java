/*
 * Abstract data-binding holder for a shimmer loading layout: it stores a placeholder view and a
 * ShimmerFrameLayout in final fields, takes the binding component as its last argument and
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding3 extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final View placeholderView;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        INITIAL_VALUE = 0;
    }

    public ShimmerBinding3(View _root, View placeholderView, ShimmerFrameLayout shimmerLayout
        , Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.placeholderView = placeholderView;
        this.shimmerLayout = shimmerLayout;
    }

}
