/*
 * Inflates the shimmer TV-card layout through data binding and keeps its poster and shimmer views
 * as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

/**
 * Base for the shimmer placeholder of a TV show card: a poster placeholder inside the shimmer layout.
 */
public abstract class ShimmerTvShowCardBinding extends ViewDataBinding {
    public final View posterView;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerTvShowCardBinding(View root, View posterView, ShimmerFrameLayout shimmerLayout, Object bindingComponent) {
        // The last argument declares zero observed local fields, so this binding tracks no
        // variables.
        super(bindingComponent, root, 0);
        this.posterView = posterView;
        this.shimmerLayout = shimmerLayout;
    }

    public static ShimmerTvShowCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed, and this app's DataBindingComponent declares no
        // adapters that need an instance.
        return inflateInternal(inflater, R.layout.shimmer_item_tv_show_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
