package util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date and runtime texts of the lists and detail screens. */
object BudgetRevenueStyleable {
    /** The calendar year of date; 0 when there is no date. */
    @JvmStatic
    fun extractYear(date: Date?): Int {
        if (date == null) return 0
        return Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
    }

    @JvmStatic
    fun Date?.toYear(): Int = extractYear(this)

    @JvmStatic
    fun Date.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

    /** A runtime in minutes as "2h 15m" ("45m" under an hour); empty when unknown. */
    @JvmStatic
    fun Context.formatRuntime(minutes: Int?): String {
        if (minutes == null || minutes <= 0) return ""
        return if (minutes < 60) "${minutes}m" else "${minutes / 60}h ${minutes % 60}m"
    }
}
