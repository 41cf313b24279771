/*
 * Abstract binding for a media loading placeholder: a shimmer layout and a placeholder view. The
 * root view comes first and the component last in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class ShimmerMediaBinding extends ViewDataBinding {

    public final View placeholderView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerMediaBinding(
            View view,
            View placeholderView,
            ShimmerFrameLayout shimmerLayout,
            Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.placeholderView = placeholderView;
        this.shimmerLayout = shimmerLayout;
    }
}
