/*
 * Ties the cast and crew list layout to the fields of DialogCastCrewListBinding. The constructor
 * pulls six views out of the inflated tree by slot, passes the header text, line, frame and both
 * recycler views to the parent, and attaches itself to the root. There are no layout variables, so
 * executeBindings only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;

public final class CastCrewListBindingImpl extends DialogCastCrewListBinding {

    /**
     * Maps each view id to its array slot for mapBindings; slot 0 is the root, so these ids fill
     * slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.castCrewListHeaderTextView, 1);
        sViewsWithIds.put(R.id.castCrewListHeaderLine, 2);
        sViewsWithIds.put(R.id.castCrewListFrameLayout, 3);
        sViewsWithIds.put(R.id.castListRecyclerView, 4);
        sViewsWithIds.put(R.id.crewListRecyclerView, 5);
    }

    public CastCrewListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CastCrewListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FrameLayout) objArr[3], (View) objArr[2],
                (AppCompatTextView) objArr[1], (RecyclerView) objArr[4], (RecyclerView) objArr[5]);
        // invalidateAll below overwrites this with 1, leaving one pending rebind.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        // The binding is stored under R.id.dataBinding so DataBindingUtil can find it from the
        // root view later.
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
