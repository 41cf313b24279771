/*
 * Holds one required request token under the JSON key request_token.
 */
package com.quavivio.watchlist.model.tmdbapi.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTokenBody(
    @Json(name = "request_token")
    val requestToken: String
)
