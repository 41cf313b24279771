package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Same shape as ShimmerPlaceholderBinding: a shimmer container and a placeholder view, with no
 * bound variables.
 */
public abstract class ShimmerContentBinding extends ViewDataBinding {

    public final View placeholderView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerContentBinding(View view, View placeholderView, ShimmerFrameLayout shimmerFrameL, Object obj) {
        super(obj, view, 0);
        this.placeholderView = placeholderView;
        this.shimmerLayout = shimmerFrameL;
    }


    public static final int defaultFlags = 0;
}
