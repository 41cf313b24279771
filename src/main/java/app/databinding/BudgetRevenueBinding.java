/*
 * Exposes the budget and revenue amount text views and their two row layouts as final fields, each
 * set once by the constructor from views that a subclass has already found. The static inflate
 * builds the budget and revenue layout through the library's inflateInternal with the app-wide
 * default binding component. It returns the binding whose root is the inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class BudgetRevenueBinding extends ViewDataBinding {

    public final AppCompatTextView budgetAmount;

    public final LinearLayout budgetLayout;

    public final AppCompatTextView revenueAmount;

    public final LinearLayout revenueLayout;

    public BudgetRevenueBinding(
            Object bindingComponent,
            View view,
            AppCompatTextView budgetAmount,
            LinearLayout budgetLayout,
            AppCompatTextView revenueAmount,
            LinearLayout revenueLayout) {
        super(bindingComponent, view, 0);
        this.budgetAmount = budgetAmount;
        this.budgetLayout = budgetLayout;
        this.revenueAmount = revenueAmount;
        this.revenueLayout = revenueLayout;
    }

    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    public static BudgetRevenueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_budget_revenue_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
