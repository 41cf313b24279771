/*
 * Base binding that holds a placeholder view and the ShimmerFrameLayout around it, plus an inflate
 * helper tied to one fixed layout. It registers no observable fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public abstract class ShimmerBaseBinding extends ViewDataBinding {

    public static final int ZERO;
    public final View placeholderView;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        ZERO = 0;
    }

    public ShimmerBaseBinding(View _root, View placeholder, ShimmerFrameLayout shimmerLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.placeholderView = placeholder;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Always inflates shimmer_item_search_content through ViewDataBinding.inflateInternal, passing
     * root and attachToRoot through unchanged. The binding created for that layout must be a
     * ShimmerBaseBinding, or the implicit generic cast fails.
     */
    public static ShimmerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.shimmer_item_search_content, root, attachToRoot, component);
    }
}
