/*
 * Binds a shimmer placeholder list item by finding a name text and a line view by ID. It passes
 * the line view and the ShimmerFrameLayout root to ShimmerBinding4. With no variables,
 * invalidateAll sets one dirty bit, requestRebind schedules a pass and executeBindings only clears
 * that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class ShimmerItemBindingImpl extends ShimmerBinding4  {

    /**
     * tmdbListItemNameTextView fills slot 1, which the constructor does not pass on, so only
     * lineView at slot 2 reaches the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tmdbListItemNameTextView, 1);
        sViewsWithIds.put(R.id.lineView, 2);
    }

    public ShimmerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, name text, line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ShimmerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (View) bindings[2]
            , (ShimmerFrameLayout) bindings[0]
            , bindingComponent
            );
        // The root container carried the binding tag that mapBindings matched; after it is
        // cleared, the root is tagged with this binding so lookups from the view find this
        // instance.
        this.shimmerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout has no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
