package com.quavivio.watchlist.model.tmdbapi

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "videos" object appended to a movie or TV show details response.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Videos(
    @JvmField @Json(name = "results") val results: List<Video>? = null
) : Parcelable
