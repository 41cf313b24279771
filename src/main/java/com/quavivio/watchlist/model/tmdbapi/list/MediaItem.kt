/*
 * Describes a JSON media entry with a required type and id and an optional comment that defaults
 * to null.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaItem (
    @Json(name = "media_type") val mediaType: String,
    @Json(name = "media_id") val mediaId: Long,
    @Json(name = "comment") val comment: String? = null
)
