/*
 * Holds one page of a paged API response: the page number, result and page totals, and an optional
 * list of items of type T.
 */
package com.quavivio.watchlist.model.tmdbapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagedResponse<T>(
    @Json(name = "page") val page: Int,
    @Json(name = "total_results") val totalResults: Int,
    @Json(name = "total_pages") val totalPages: Int,
    @Json(name = "results") val results: List<T>? = null
)
