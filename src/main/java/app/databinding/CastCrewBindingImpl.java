/*
 * Binds the cast and crew screen's coordinator layout to the shared tab-and-pager binding.
 * mapBindings fills a five-slot array: the root goes in slot 0 and the app bar, toolbar, tab strip
 * and pager follow the id table. The private constructor casts those slots into the
 * TabPagerBinding fields. The dirty flag is set by invalidateAll and cleared by executeBindings,
 * since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public final class CastCrewBindingImpl extends TabPagerBinding {

    // The castCrewTab id lands in slot 3, which becomes tabLayout; castCrewViewPager lands in slot
    // 4, which becomes viewPager.
    public static final SparseIntArray VIEW_IDS;

    public long pendingFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.castCrewTab, 3);
        VIEW_IDS.put(R.id.castCrewViewPager, 4);
    }

    public CastCrewBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, typeChecked(ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS)));
    }

    // The app bar has no field, so it is only cast here; a wrong view type throws while the
    // binding is constructed.
    private static Object[] typeChecked(Object[] views) {
        // Views without fields are still type-checked.
        AppBarLayout appBar = (AppBarLayout) views[1];
        return views;
    }

    private CastCrewBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The arguments follow the parent's order (tabs, pager, toolbar), not the slot order, so
        // the slot numbers must match the id table above.
        super(
                component,
                view,
                (TabLayout) views[3],
                (ViewPager2) views[4],
                (Toolbar) views[2]);

        ((CoordinatorLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 0x1 and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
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
        // Reads the flag under the same lock that executeBindings and invalidateAll use to write
        // it.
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
