/*
 * Concrete binding for a tabbed list screen that maps a root CoordinatorLayout, an app bar, a
 * toolbar, a tab layout and a ViewPager2, and passes the tab layout, pager and toolbar to the
 * abstract parent. There are no variables, so the dirty flag only records a pending full
 * invalidation, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quavivio.watchlist.R;

public final class MediaListBinding extends AbstractMediaListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Id lookups fill slots 1 to 4; slot 0 is the root, so mapBindings is asked for 5 slots.
        viewIds.put(R.id.appBar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.mediaListTab, 3);
        viewIds.put(R.id.mediaListViewPager, 4);
    }

    public long dirtyFlags = -1L;

    public MediaListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private MediaListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TabLayout) bindings[3], (ViewPager2) bindings[4], (Toolbar) bindings[2]);
        // Cast checks the type of a view that has no field.
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registering under the dataBinding id lets DataBindingUtil.getBinding find this object
        // from the root view.
        view.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 and then requesting a rebind makes the next executeBindings pass clear it;
            // nothing else changes.
            dirtyFlags = 1;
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
