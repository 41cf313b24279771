/*
 * Holds one rating's source and value text, read from JSON keys Source and Value and parcelable
 * between Android components.
 */
package com.quavivio.watchlist.model.omdbapi

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Rating(
    @JvmField @Json(name = "Source") val source: String? =null,
    @JvmField @Json(name = "Value") val value: String? = null
): Parcelable
