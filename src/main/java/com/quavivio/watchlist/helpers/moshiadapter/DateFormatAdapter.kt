/*
 * Lets Moshi map yyyy-MM-dd JSON strings to Date objects and back; when parsing or formatting
 * throws, the error is logged as a warning and null is returned instead.
 */
package com.quavivio.watchlist.helpers.moshiadapter

import android.util.Log
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatAdapter {

    @FromJson
    fun fromJson(value: String): Date? {
        return try {
            // A new formatter is made on each call, so no formatter instance is shared across
            // threads.
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(value)
        } catch (e: Exception) {
            Log.w("DateUtils", "Error: $e")
            return null
        }
    }

    @ToJson
    fun toJson(value: Date): String? {
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(value)
        } catch (e: Exception) {
            Log.w("DateUtils", "Error: $e")
            return null
        }
    }
}
