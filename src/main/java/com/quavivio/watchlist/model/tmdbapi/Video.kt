package com.quavivio.watchlist.model.tmdbapi

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One video of a title; key is the YouTube video key.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Video(
    @JvmField @Json(name = "key") val key: String? = null,
    @JvmField @Json(name = "name") val name: String? = null
) : Parcelable
