package spans

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan

/** "Title (year)" with the year in a smaller size. */
fun Context.titleWithYear(title: String, year: String): CharSequence {
    val text = SpannableStringBuilder(title).append(" (").append(year).append(")")
    text.setSpan(RelativeSizeSpan(0.8f), title.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
