/*
 * Holds one required access token, read from and written to the JSON key access_token.
 */
package com.quavivio.watchlist.model.tmdbapi.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenBody(
    @Json(name = "access_token")
    val accessToken: String
)
