/*
 * Binds an episodes screen made of a toolbar and a RecyclerView under a ConstraintLayout root.
 * Both views are found by id and handed to AbstractToolbarListBinding. The layout has no
 * variables, so every rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TvEpisodesBinding extends AbstractToolbarListBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding dirty until invalidateAll sets the 0x1 bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the casts in the private constructor and stay below the count
        // of 3 passed to mapBindings.
        sViewsWithIds.put(com.quavivio.watchlist.R.id.toolbar, 1);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.tvEpisodesRecyclerView, 2);
    }

    public TvEpisodesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TvEpisodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (Toolbar) bindings[1], (RecyclerView) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up later.
        root.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // Defers the pass to requestRebind, which runs executeBindings later.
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
            // Clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
