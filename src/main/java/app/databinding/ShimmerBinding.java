/*
 * Abstract binding with two final fields, a shimmer layout and a placeholder view, set by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class ShimmerBinding extends ViewDataBinding {

    public final View placeHolderView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(
            Object bindingComponent,
            View view,
            ShimmerFrameLayout shimmerLayout,
            View placeHolderView) {
        super(bindingComponent, view, 0);
        this.shimmerLayout = shimmerLayout;
        this.placeHolderView = placeHolderView;
    }
}
