/*
 * Holds the three required JSON fields, media_type, media_id and watchlist, that Moshi reads or
 * writes for a watchlist request.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistRequestBody(
	@Json(name="media_type")
	val mediaType: String,

	@Json(name="media_id")
	val mediaId: Long,

	@Json(name="watchlist")
	val watchlist: Boolean
)
