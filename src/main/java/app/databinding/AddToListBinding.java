/*
 * Concrete binding for the add-to-list dialog layout. The public constructor walks the view tree
 * once with mapBindings, and the private one casts the found views into the base fields. Since the
 * layout binds no variables, the dirty-flag methods only track whether the first bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;

public final class AddToListBinding extends AbstractAddToListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the bindings array; slot 0 is the root and these ids fill slots
     * 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.addNewListImageView, 1);
        sparseIntArray.put(R.id.addToListHeaderTextView, 2);
        sparseIntArray.put(R.id.addToListHeaderLine, 3);
        sparseIntArray.put(R.id.addToListRecyclerView, 4);
    }

    public AddToListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AddToListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (View) bindings[3], (RecyclerView) bindings[4]);
        // The -1 marks every bit dirty; invalidateAll then narrows this to the single bit 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so a bind only clears the flag that hasPendingBindings reports.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
