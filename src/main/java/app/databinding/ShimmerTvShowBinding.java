/*
 * Abstract binding for the TV show shimmer cell, holding the poster placeholder view and the
 * ShimmerFrameLayout, with a static helper that inflates the cell.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public abstract class ShimmerTvShowBinding extends ViewDataBinding {

    public ShimmerTvShowBinding( View root, View tvShowPosterImageView  , ShimmerFrameLayout shimmerLayout  , Object bindingComponent) {
        super( bindingComponent, root, 0);
        this.shimmerLayout  = shimmerLayout;
        this.tvShowPosterImageView  = tvShowPosterImageView;
    }

    public final ShimmerFrameLayout shimmerLayout ;

    public final View tvShowPosterImageView ;

    /**
     * Inflates R.layout.shimmer_item_tv_show_cell with the default binding component; when
     * attachToRoot is true the new view is added to root, and the returned binding wraps it.
     */
    public static ShimmerTvShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.shimmer_item_tv_show_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
