/*
 * Describes an account response: a success flag, a status code and message, and an optional access
 * token and account id, each defaulted when absent from JSON.
 */
package com.quavivio.watchlist.model.tmdbapi.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmdbAccount(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "access_token")
    val accessToken: String? = null,
    @Json(name = "status_code")
    val statusCode: Int = 0,
    @Json(name = "status_message")
    val statusMessage: String? = null,
    @Json(name = "account_id")
    val accountId: String? = null
)
