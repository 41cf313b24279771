/*
 * Abstract binding exposing a plain content view and a ShimmerFrameLayout, both mapped by a
 * subclass and passed in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractShimmerBinding2 extends ViewDataBinding {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public final View contentView;
    public final ShimmerFrameLayout shimmerLayout;


    /**
     * Takes the root view first and the binding component last, unlike most sibling bindings, so
     * argument order matters at call sites.
     */
    public AbstractShimmerBinding2(View view, View contentView, ShimmerFrameLayout shimmerLayout,
            Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.contentView = contentView;
        this.shimmerLayout = shimmerLayout;
    }
}
