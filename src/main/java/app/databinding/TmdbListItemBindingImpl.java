/*
 * Wires a list row with a name text, a status image, a loading progress bar and a line view into
 * ProgressItemBinding. The constructor maps five slots by id and registers itself on the root
 * ConstraintLayout. Nothing is bound to data, so executeBindings only clears the mask that
 * invalidateAll set, and both variable hooks return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.quavivio.watchlist.R;

public final class TmdbListItemBindingImpl extends ProgressItemBinding {

    /**
     * Slots 1 to 4 are mapped by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tmdbListItemNameTextView, 1);
        sViewsWithIds.put(R.id.listAddStatusImageView, 2);
        sViewsWithIds.put(R.id.loadingProgressBar, 3);
        sViewsWithIds.put(R.id.lineView, 4);
    }

    public long mDirtyFlags;

    public TmdbListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private TmdbListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The views are passed in the order line, status image, progress bar, name text, i.e.
        // slots 4, 2, 3, 1.
        super(bindingComponent, view, (View) objArr[4], (AppCompatImageView) objArr[2], (ContentLoadingProgressBar) objArr[3], (AppCompatTextView) objArr[1]);
        // invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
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
            // True from construction until the first scheduled executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
