/*
 * Declares the placeholder view and the ShimmerFrameLayout of a loading placeholder, with no bound
 * data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {

    public final View placeholderView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerPlaceholderBinding(View view, View placeholderView, ShimmerFrameLayout shimmerFrameL, Object obj) {
        // Zero local observed fields; nothing in the placeholder is bound.
        super(obj, view, 0);
        this.placeholderView = placeholderView;
        this.shimmerLayout = shimmerFrameL;
    }

    public static final int defaultFlags = 0;
}
