/*
 * Binds the TV shows screen to the shared toolbar-and-list binding. mapBindings fills a three-slot
 * array, with the root in slot 0, the toolbar in slot 1 and the list in slot 2. The private
 * constructor casts these slots into the parent's fields. The dirty flag is only set by
 * invalidateAll and cleared by executeBindings, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public final class TvShowsBindingImpl extends ToolbarRecyclerBinding {

    public static final SparseIntArray VIEW_IDS;

    public long pendingFlags = -1;

    static {
        // The tvShowsRecyclerView id lands in slot 2, which becomes the parent's recyclerView
        // field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.tvShowsRecyclerView, 2);
    }

    public TvShowsBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // No separate type check runs because both mapped views are stored in fields and cast in
        // the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private TvShowsBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(
                view,
                (Toolbar) views[1],
                (RecyclerView) views[2],
                component);

        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves one dirty bit set and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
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
