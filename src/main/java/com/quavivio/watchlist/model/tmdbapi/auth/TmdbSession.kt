/*
 * Holds a session response: a success flag and an optional session id, which default to false and
 * null.
 */
package com.quavivio.watchlist.model.tmdbapi.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmdbSession(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "session_id")
    val sessionId: String? = null
)
