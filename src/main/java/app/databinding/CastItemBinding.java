/*
 * Binds a list row whose root is a ShimmerFrameLayout, with no bound variables or expressions. The
 * constructor maps the views into slots, passes slot 0 and slot 1 to the parent class, tags the
 * root with this binding and marks it dirty; executeBindings then only clears that mark, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;

public final class CastItemBinding extends ShimmerBinding3 {

    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings fills; slot 0
     * holds the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.displayImageView, 1);
        viewsWithIds.put(R.id.personNameTextView, 2);
        viewsWithIds.put(R.id.characterNameTextView, 3);
    }

    public CastItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewsWithIds));
    }

    private CastItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(root, (View) bindings[1], (ShimmerFrameLayout) bindings[0], component);
        this.shimmerLayout.setTag(null);
        // Storing the binding on the root under the dataBinding tag lets
        // DataBindingUtil.getBinding find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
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
