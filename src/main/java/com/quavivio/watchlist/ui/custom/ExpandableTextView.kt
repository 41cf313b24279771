package com.quavivio.watchlist.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.views.ExpandToggleListener

/**
 * A text view that shows its first [COLLAPSED_LINES] lines and the whole text after a tap; a second
 * tap collapses it again.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    @JvmField
    var expanded = false

    init {
        ellipsize = TextUtils.TruncateAt.END
        applyExpandedState()
        setOnClickListener(ExpandToggleListener(this))
    }

    fun applyExpandedState() {
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
