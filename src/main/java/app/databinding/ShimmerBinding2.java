/*
 * Declares an abstract binding that holds a ShimmerFrameLayout and an optional content view, with
 * zero observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding {

    public static final int NONE = 0;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @Nullable
    public final View contentView;

    /**
     * Unlike the other bindings, this constructor takes root first and the binding component last,
     * then passes them to the superclass in its usual order.
     */
    public ShimmerBinding2(View _root
            , View contentView
            , ShimmerFrameLayout shimmerLayout
            , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
        this.contentView = contentView;
    }
}
