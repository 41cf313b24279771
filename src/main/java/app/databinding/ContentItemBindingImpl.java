/*
 * Wires the search result row. The constructor maps four view slots, passes the image and the name
 * and type text views to ContentItemBinding, and attaches itself to the root. Nothing in the
 * layout is bound to data, so executeBindings just clears the mask that invalidateAll set, and the
 * variable hooks decline every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ContentItemBindingImpl extends ContentItemBinding {

    /**
     * Slot 0 is the root LinearLayout; these ids fill slots 1 to 3 in constructor order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.quavivio.watchlist.R.id.contentImageView, 1);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.contentNameTextView, 2);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.contentTypeTextView, 3);
    }

    public long mDirtyFlags;

    public ContentItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ContentItemBindingImpl.mapBindings(bindingComponent, view, 4, null, ContentItemBindingImpl.sViewsWithIds));
    }

    private ContentItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, ((AppCompatImageView) objArr[1]), ((AppCompatTextView) objArr[2]), ((AppCompatTextView) objArr[3]), bindingComponent);
        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since only invalidateAll
            // sets a bit.
            if(this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused and the caller sees false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
