package com.quavivio.watchlist.model.omdbapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * OMDb's reply for one IMDb id: the ratings box of the movie and TV screens.
 */
@JsonClass(generateAdapter = true)
data class OmdbContent(
    @JvmField @Json(name = "Rated") val rated: String? = null,
    @JvmField @Json(name = "Genre") val genre: String? = null,
    @JvmField @Json(name = "imdbRating") val imdbRating: String? = null,
    @JvmField @Json(name = "imdbVotes") val imdbVotes: String? = null,
    @JvmField @Json(name = "Metascore") val metascore: String? = null,
    @JvmField @Json(name = "Ratings") val ratings: List<Rating>? = null,
    @JvmField @Json(name = "tomatoURL") val tomatoURL: String? = null
)
