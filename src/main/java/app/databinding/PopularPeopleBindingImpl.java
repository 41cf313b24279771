/*
 * Finds the views of the popular-people screen and passes the group and the list to the abstract
 * parent. mapBindings fills a four-slot array, with the root in slot 0 and the category text, list
 * and group in slots 1 to 3. The category text view has no field and is only type-checked. With no
 * variables bound, executeBindings just clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public final class PopularPeopleBindingImpl extends PopularPeopleBinding {

    // For example, popularPeopleRecyclerView lands in slot 2, which the constructor casts to
    // RecyclerView and stores as recyclerView.
    public static final SparseIntArray VIEW_IDS;

    public long pendingFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.popularPeopleCategoryTextView, 1);
        VIEW_IDS.put(R.id.popularPeopleRecyclerView, 2);
        VIEW_IDS.put(R.id.popularPeopleCategoryGroup, 3);
    }

    public PopularPeopleBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, typeChecked(ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS)));
    }

    // Casting the category text view makes a layout with a different view type fail while the
    // binding is built.
    private static Object[] typeChecked(Object[] views) {
        // Views without fields are still type-checked.
        AppCompatTextView categoryTextView = (AppCompatTextView) views[1];
        return views;
    }

    private PopularPeopleBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The group comes from slot 3 and the list from slot 2, in the parent's parameter order.
        super(
                component,
                view,
                (Group) views[3],
                (RecyclerView) views[2]);

        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
