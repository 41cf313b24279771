/*
 * Wires a loading placeholder whose root is a ShimmerFrameLayout. The constructor maps three
 * slots, passes the poster view as placeholderView and the root as shimmerLayout, and registers
 * itself on the root. Nothing is bound, so executeBindings only clears the mask set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class ShimmerPlaceholderBindingImpl extends ShimmerPlaceholderBinding {

    /**
     * The poster view is in slot 1 and the name text in slot 2; slot 0 is the shimmer root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mediaPosterImageView, 1);
        sViewsWithIds.put(R.id.mediaNameTextView, 2);
    }

    public long mDirtyFlags;

    public ShimmerPlaceholderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ShimmerPlaceholderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root, so shimmerLayout is the layout's outermost view.
        super(view, (View) objArr[1], (ShimmerFrameLayout) objArr[0], bindingComponent);
        // The name view is only type-checked; this binding keeps no field for it
        AppCompatTextView nameTextView = (AppCompatTextView) objArr[2];
        this.mDirtyFlags = -1L;
        this.shimmerLayout.setTag(null);
        view.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only bit this binding uses; executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
