/*
 * Describes a JSON response whose four fields all have defaults, so any of them may be missing
 * from the object.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "status_code") val statusCode: Int = 0,
    @Json(name = "status_message") val statusMessage: String? = null,
    @JvmField @Json(name = "id") val listId: Long = 0,
)
