/*
 * Concrete binding for the main screen layout, whose root is a CoordinatorLayout: it finds eight
 * views by id, passes the search view, tab layout, view pager and toolbar to its base class, and
 * tracks one dirty flag. Nothing is bound by expression, so executeBindings only resets the flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavivio.watchlist.R;

public final class MainActivityBindingImpl extends MainTabsBinding {

    /**
     * Slot number for each view id; numbering starts at 1 because mapBindings puts the root in
     * slot 0.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.appBar, 1);
        viewIdMap.put(R.id.contentTagLineTextView, 2);
        viewIdMap.put(R.id.contentsSearchView, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.logoImageView, 5);
        viewIdMap.put(R.id.toolbarTitleTextView, 6);
        viewIdMap.put(R.id.mainPagesTab, 7);
        viewIdMap.put(R.id.mainViewPager, 8);
    }

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the base constructor's parameter order; each
        // cast throws ClassCastException at construction if the view with that id in the layout
        // has another type.
        super(bindingComponent, root,
                ((AppCompatTextView) bindings[3]),
                ((TabLayout) bindings[7]),
                ((ViewPager2) bindings[8]),
                ((Toolbar) bindings[4])
        );

        ((CoordinatorLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
