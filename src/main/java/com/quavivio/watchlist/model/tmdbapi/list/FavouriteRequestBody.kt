/*
 * Describes a JSON object with three required fields, a media type, a media id and a favourite
 * flag, converted through Moshi.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavouriteRequestBody (
    @Json(name = "media_type") val mediaType: String,
    @Json(name = "media_id") val mediaId: Long,
    @Json(name = "favorite") val favorite: Boolean
)
