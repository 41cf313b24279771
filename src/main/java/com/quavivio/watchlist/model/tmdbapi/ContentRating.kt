/*
 * Holds a mutable float value and optional created_at text, both defaulted, parcelable and mapped
 * from JSON keys of the same names.
 */
package com.quavivio.watchlist.model.tmdbapi

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ContentRating(
    @JvmField @Json(name = "value") var value:Float = 0f,
    @Json(name = "created_at") val createdAt: String? = null
): Parcelable
