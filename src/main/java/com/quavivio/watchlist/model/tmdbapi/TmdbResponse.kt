package com.quavivio.watchlist.model.tmdbapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * TMDB's status reply to a write (watchlist, favourite, rating, list items).
 */
@JsonClass(generateAdapter = true)
data class TmdbResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "status_code") val statusCode: Int = 0,
    @Json(name = "status_message") val statusMessage: String? = null
)
