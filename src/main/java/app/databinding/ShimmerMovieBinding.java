/*
 * Concrete binding for the shimmer movie cell, whose root view is itself the ShimmerFrameLayout.
 * It maps the tree into four slots and passes the poster placeholder and the root to the base. A
 * single dirty bit is kept only to report whether the first bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class ShimmerMovieBinding extends AbstractShimmerMovieBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the poster, which is passed to the base; slots 2 and 3, for the name and date
        // placeholders, are mapped but not stored.
        sparseIntArray.put(R.id.moviePosterImageView, 1);
        sparseIntArray.put(R.id.movieNameTextView, 2);
        sparseIntArray.put(R.id.movieReleaseDateTextView, 3);
    }

    public ShimmerMovieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ShimmerMovieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root, cast straight to ShimmerFrameLayout, so the layout's root element
        // must be that type or the cast throws ClassCastException.
        super(view, (View) bindings[1], (ShimmerFrameLayout) bindings[0], bindingComponent);
        this.mDirtyFlags = -1L;
        this.shimmerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets flag 1 and queues a bind, whose only effect is to clear the flag again.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
