/*
 * Abstract binding exposing a shimmer container and a view typed as plain View; a subclass maps
 * both from the inflated layout and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractCompanyItemBinding extends ViewDataBinding {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public final View companyImageView;

    public final ShimmerFrameLayout shimmerLayout;


    public AbstractCompanyItemBinding(View view, View companyImageView,
            ShimmerFrameLayout shimmerLayout, Object bindingComponent) {
        // The zero tells the base class that no observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.companyImageView = companyImageView;
        this.shimmerLayout = shimmerLayout;
    }
}
