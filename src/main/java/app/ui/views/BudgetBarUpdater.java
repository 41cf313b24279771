/*
 * Given an integer, scales it by revenue divided by budget and widens the binding's revenueAmount
 * view to that size if the result exceeds the width the view measures for its content; otherwise
 * the layout is left alone. Each binding access throws UninitializedPropertyAccessException if the
 * view's binding was never set.
 */
package app.ui.views;

import android.widget.LinearLayout;

import com.quavivio.watchlist.ui.custom.BudgetRevenueView;

import app.databinding.BudgetRevenueBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class BudgetBarUpdater extends Lambda implements Function1 {
    public final long $budget;
    public final long $revenue;
    public final BudgetRevenueView view;

    /**
     * Takes revenue first and budget second, the opposite order from RevenueBarUpdater's
     * constructor.
     */
    public BudgetBarUpdater(long j, long j2, BudgetRevenueView budgetRevenueView) {
        super(1);
        this.$revenue = j;
        this.$budget = j2;
        this.view = budgetRevenueView;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Example: revenue 300, budget 100 and argument 200 give ratio 3.0 and target 600.0; float
        // division keeps fractions, and the int cast further down truncates.
        float f = ((float) this.$revenue) / ((float) this.$budget);
        float f2 = f * ((float) intValue);
        BudgetRevenueBinding binding = this.view.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // measure(0, 0) uses unspecified measure specs, so getMeasuredWidth afterwards reports the
        // width the content wants.
        binding.revenueAmount.measure(0, 0);
        BudgetRevenueBinding binding2 = this.view.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only widens: a target of 600 against a measured 150 sets width 600 with wrap-content
        // height, while a target at or below the measured width changes nothing.
        if (f2 > ((float) binding2.revenueAmount.getMeasuredWidth())) {
            BudgetRevenueBinding binding3 = this.view.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.revenueAmount.setLayoutParams(new LinearLayout.LayoutParams((int) f2, -2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
