/*
 * Binds an empty-list layout. mapBindings puts the root LinearLayout in slot 0, an image view in
 * slot 1 and a text view in slot 2, and the text view is handed to AbstractLabelBinding. With no
 * variables, each rebind only clears mDirtyFlags, so this binding holds views and no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyListBinding extends AbstractLabelBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 so the binding reads as dirty until the constructor's invalidateAll replaces it
     * with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices must stay below the count of 3 passed to mapBindings.
        sViewsWithIds.put(com.quavivio.watchlist.R.id.emptyListImageView, 1);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.emptyListTextView, 2);
    }

    public EmptyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2]);
        AppCompatImageView emptyListImageView = (AppCompatImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view.
        root.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
            // Resetting to zero is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
