/*
 * Builds the content-list binding, including an embedded binding for the empty-list layout. The
 * INCLUDES table tells mapBindings to place that layout's binding in slot 1 of a seven-slot array,
 * and the id table fills slots 2 to 6. Each call that invalidates, checks or executes bindings
 * also forwards to the included binding. A rebind of this binding therefore refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public final class FabListBindingImpl extends FabListBinding {

    // Describes the layouts included in this one; the 7 is the size of the views array, the same
    // count passed to mapBindings.
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public long pendingFlags = -1;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the root (index 0), and its binding goes in views slot 1, which
        // the constructor casts to AbstractLabelBinding.
        INCLUDES.setIncludes(0, new String[]{"item_empty_content_list"}, new int[]{1}, new int[]{R.layout.item_empty_content_list});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tmdbListRecyclerView, 2);
        VIEW_IDS.put(R.id.privateImageView, 3);
        VIEW_IDS.put(R.id.privateListTextView, 4);
        VIEW_IDS.put(R.id.privateGroup, 5);
        VIEW_IDS.put(R.id.addItemFab, 6);
    }

    public FabListBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, typeChecked(ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEW_IDS)));
    }

    private static Object[] typeChecked(Object[] views) {
        // Views without fields are still type-checked.
        AppCompatImageView privateImageView = (AppCompatImageView) views[3];
        AppCompatTextView privateListTextView = (AppCompatTextView) views[4];
        return views;
    }

    private FabListBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(
                component,
                view,
                (FloatingActionButton) views[6],
                (AbstractLabelBinding) views[1],
                (Group) views[5],
                (RecyclerView) views[2]);

        // Links the included binding to this one as its container when the include was found.
        if (listItemBinding != null) {
            setContainedBinding(listItemBinding);
        }

        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's own flag
        // is cleared.
        executeBindingsOn(listItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding also counts, so the answer is true if either
        // binding is dirty.
        if (listItemBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        // Invalidates the included binding as well, so that both are redrawn in the rebind that
        // follows.
        listItemBinding.invalidateAll();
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
