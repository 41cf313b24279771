/*
 * Abstract binding for a shimmer placeholder of a person credit, holding the placeholder image
 * view and the ShimmerFrameLayout; its constructor takes the root first and bindingComponent last,
 * then reorders them for the super call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPersonCreditBinding extends ViewDataBinding {

    public ShimmerPersonCreditBinding( View root, View displayImageView  , ShimmerFrameLayout shimmerLayout  , Object bindingComponent) {
        super( bindingComponent, root, 0);
        this.displayImageView  = displayImageView;
        this.shimmerLayout  = shimmerLayout;
    }

    public final View displayImageView ;

    public final ShimmerFrameLayout shimmerLayout ;

}
