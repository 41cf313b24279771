/*
 * Holds an id, favorite and watchlist flags, and a rated value of any JSON shape, each defaulting
 * when its key is absent.
 */
package com.quavivio.watchlist.model.tmdbapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountState(
    @Json(name= "id") val id: Long =0L,
    @Json(name= "favorite") val favorite: Boolean =false,
    @Json(name= "rated") val contentRating: Any? =null,
    @Json(name= "watchlist") val watchlist: Boolean=false
)
