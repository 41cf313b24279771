/*
 * Finds the views of the budget and revenue layout, checks their types and hands them to the
 * abstract parent, then tracks one dirty flag. The public constructor asks mapBindings for a
 * seven-slot array, where slot 0 is the root and slots 1 to 6 follow the id table. The private
 * constructor casts those slots into the parent's fields. No variables are bound, so
 * executeBindings only clears the flag that invalidateAll set, and setVariable and onFieldChange
 * report nothing handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public final class BudgetRevenueBindingImpl extends BudgetRevenueBinding {

    // Maps each view id to its slot in the array that mapBindings fills; for example,
    // budgetAmountTextView goes to slot 3, which becomes budgetAmount.
    public static final SparseIntArray VIEW_IDS;

    // Nonzero means a rebind is pending. The value starts with every bit set, the constructor's
    // invalidateAll sets it to 0x1, and executeBindings resets it to 0.
    public long pendingFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.budgetLinearLayout, 1);
        VIEW_IDS.put(R.id.budgetTitleTextView, 2);
        VIEW_IDS.put(R.id.budgetAmountTextView, 3);
        VIEW_IDS.put(R.id.revenueLinearLayout, 4);
        VIEW_IDS.put(R.id.revenueTitleTextView, 5);
        VIEW_IDS.put(R.id.revenueAmountTextView, 6);
    }

    public BudgetRevenueBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, typeChecked(ViewDataBinding.mapBindings(component, view, 7, null, VIEW_IDS)));
    }

    // Casts the two title views, which get no field, so a layout whose title is not an
    // AppCompatTextView fails with a ClassCastException while the binding is built.
    private static Object[] typeChecked(Object[] views) {
        // Views without fields are still type-checked.
        AppCompatTextView budgetTitleTextView = (AppCompatTextView) views[2];
        AppCompatTextView revenueTitleTextView = (AppCompatTextView) views[5];
        return views;
    }

    private BudgetRevenueBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(
                component,
                view,
                (AppCompatTextView) views[3],
                (LinearLayout) views[1],
                (AppCompatTextView) views[6],
                (LinearLayout) views[4]);

        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings answers true until
        // the first executeBindings.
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
        // Always false, because this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
