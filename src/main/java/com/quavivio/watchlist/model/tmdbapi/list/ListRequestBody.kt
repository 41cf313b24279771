/*
 * Describes a JSON object for a list where only name is required, public defaults to true and the
 * other three strings default to null.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListRequestBody(
    @Json(name = "name") val name: String,
    @Json(name = "public") val public: Boolean = true,
    @Json(name = "description") val description: String? = null,
    @Json(name = "sortBy") val sortBy: String? = null,
    @Json(name = "iso_639_1") val iso6391: String? = null,
)
