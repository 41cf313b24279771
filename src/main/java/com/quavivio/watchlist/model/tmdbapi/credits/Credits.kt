package com.quavivio.watchlist.model.tmdbapi.credits

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The cast and crew of a movie or TV show; handed to the cast and crew screen as an Intent extra.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Credits(
    @JvmField @Json(name = "id") val contentId: Long = 0,
    @JvmField @Json(name = "cast") val casts: List<Cast>? = null,
    @JvmField @Json(name = "crew") val crews: List<Crew>? = null
) : Parcelable
