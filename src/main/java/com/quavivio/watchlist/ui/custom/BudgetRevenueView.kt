/*
 * A compound LinearLayout that inflates its budget/revenue layout into itself. It keeps two
 * colours read from XML attributes, with built-in defaults when they are unset.
 */
package com.quavivio.watchlist.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quavivio.watchlist.R
import app.databinding.BudgetRevenueBinding as LayoutBudgetRevenueViewBinding

class BudgetRevenueView : LinearLayout {
    lateinit var binding: LayoutBudgetRevenueViewBinding

    var budgetColor: Int = 0
    var revenueColor: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs,
            R.styleable.BudgetRevenueView
        )
        // Index 0 of the styleable array; if the attribute is absent, the colour falls back to
        // colorBlueAlpha.
        budgetColor = attributes.getColor(
            0,
            ContextCompat.getColor(context, R.color.colorBlueAlpha)
        )
        revenueColor = attributes.getColor(
            1,
            ContextCompat.getColor(context, R.color.colorGreenAlpha)
        )
        // The TypedArray must be recycled and not read after this point.
        attributes.recycle()
        // attachToRoot is true, so the inflated views become children of this layout directly.
        binding = LayoutBudgetRevenueViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
