/*
 * Binds a layout whose one view of interest is a RecyclerView. mapBindings puts the root
 * ConstraintLayout in slot 0 and finds the RecyclerView by id in slot 1, which goes to
 * RecyclerBaseBinding. The layout has no variables, so a rebind only clears mDirtyFlags, and
 * invalidateAll and hasPendingBindings simply follow ViewDataBinding's rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CrewsBinding extends RecyclerBaseBinding {

    /**
     * Maps the RecyclerView id to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavivio.watchlist.R.id.crewsRecyclerView, 1);
    }

    public CrewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CrewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view so it can be looked up from that view later.
        root.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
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
            // Nothing is bound here; zeroing the bits makes hasPendingBindings false after the
            // pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
