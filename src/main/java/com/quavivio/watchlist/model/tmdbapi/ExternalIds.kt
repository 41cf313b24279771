/*
 * Groups optional string identifiers from other services, each defaulting to null and mapped from
 * snake_case JSON keys such as imdb_id, so absent keys stay null; parcelable for passing between
 * Android components.
 */
package com.quavivio.watchlist.model.tmdbapi

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ExternalIds(
    @Json(name = "imdb_id") val imdbId: String? = null,
    @Json(name = "freebase_mid") val freebaseMid: String? = null,
    @Json(name = "freebase_id") val freebaseId: String? = null,
    @Json(name = "tvdb_id") val tvdbId: String? = null,
    @Json(name = "tvrage_id") val tvrageId: String? = null,
    @Json(name = "facebook_id") val facebookId: String? = null,
    @Json(name = "instagram_id") val instagramId: String? = null,
    @Json(name = "twitter_id") val twitterId: String? = null,
) : Parcelable
