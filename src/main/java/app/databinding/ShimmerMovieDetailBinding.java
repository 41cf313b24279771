/*
 * Concrete binding for the shimmer movie detail placeholder. It maps five slots from the view tree
 * and gives the poster slot and the ShimmerFrameLayout root to the superclass constructor. No
 * variable is bound, so the flag methods only record whether a bind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class ShimmerMovieDetailBinding extends ShimmerContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Four placeholders map to slots 1 to 4, but only the poster at slot 1 is passed on; the
        // name, date and overview slots are not stored.
        sparseIntArray.put(R.id.moviePosterImageView, 1);
        sparseIntArray.put(R.id.movieNameTextView, 2);
        sparseIntArray.put(R.id.movieReleaseDateTextView, 3);
        sparseIntArray.put(R.id.movieOverviewTextView, 4);
    }

    public ShimmerMovieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ShimmerMovieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root must be a ShimmerFrameLayout, since slot 0 is cast to it directly.
        super(view, (View) bindings[1], (ShimmerFrameLayout) bindings[0], bindingComponent);
        this.mDirtyFlags = -1L;
        this.shimmerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every setVariable call returns false, which tells the caller
        // the id does not belong to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
