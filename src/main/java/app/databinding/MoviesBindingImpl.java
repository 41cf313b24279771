/*
 * Wires the movies screen. The constructor maps three view slots, hands the toolbar and recycler
 * view to MoviesBinding, and registers itself on the root ConstraintLayout. No data is bound, so
 * executeBindings only clears the mask that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;

public final class MoviesBindingImpl extends MoviesBinding {

    /**
     * Slot 0 is the root; toolbar takes slot 1 and the recycler view slot 2, matching the casts in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.moviesRecyclerView, 2);
    }

    public long mDirtyFlags;

    public MoviesBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private MoviesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, (Toolbar) objArr[1], (RecyclerView) objArr[2], bindingComponent);
        // invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the scheduled executeBindings
            // clears it.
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
