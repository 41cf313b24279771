/*
 * Binds a shimmer placeholder for a content entry by resolving its views through mapBindings and
 * handing two of them to ShimmerBaseBinding: the view at slot 1 and the ShimmerFrameLayout at slot
 * 0. The layout has no variables. After construction its only state is a single dirty bit, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class ShimmerContentBindingImpl extends ShimmerBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 are filled by mapBindings but not passed to the superclass, so only slot 1
        // reaches the base fields.
        sViewsWithIds.put(R.id.contentImageView, 1);
        sViewsWithIds.put(R.id.contentNameTextView, 2);
        sViewsWithIds.put(R.id.contentTypeTextView, 3);
    }

    public ShimmerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ShimmerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (View) bindings[1]
            , (ShimmerFrameLayout) bindings[0]
            , bindingComponent
            );
        // Clears the binding tag on shimmerLayout once mapBindings has used it; the root is then
        // tagged with this binding and marked dirty.
        this.shimmerLayout.setTag(null);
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

    /**
     * Nothing is bound, so a pass only resets the flags and hasPendingBindings then returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
