/*
 * Holds the JSON body whose "items" key carries a list of MediaItem values.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaItemsBody(
    @Json(name = "items") val items: List<MediaItem>
)
