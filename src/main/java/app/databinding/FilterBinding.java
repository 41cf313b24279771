/*
 * Concrete binding for the filter screen layout, which has a ConstraintLayout root. The public
 * constructor maps six slots of the view tree, and the private one hands the toolbar, spinner,
 * result list and ad view to the base. No variables are bound, so the rebind methods only manage
 * one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView;

public final class FilterBinding extends AbstractFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers decide the casts below: toolbar 1, spinner 3, list 4, ad view 5; the
        // hint text at slot 2 is mapped but not passed on.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.filterHintTextView, 2);
        sparseIntArray.put(R.id.filterSpinner, 3);
        sparseIntArray.put(R.id.queryResultRecyclerView, 4);
        sparseIntArray.put(R.id.nativeAdView, 5);
    }

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are reordered to the base's order of spinner, ad view, list, toolbar, so any
        // change to a slot number must change the matching index here.
        super(bindingComponent, view, (AppCompatSpinner) bindings[3], (CustomNativeAdView) bindings[5], (RecyclerView) bindings[4], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag keeps hasPendingBindings false
            // until invalidateAll runs again.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
