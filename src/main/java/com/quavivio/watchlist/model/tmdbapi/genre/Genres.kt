package com.quavivio.watchlist.model.tmdbapi.genre

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 장르 목록 모델 클래스
 */
@JsonClass(generateAdapter = true)
data class Genres(
    @Json(name = "genres")
    val genres: List<Genre>? = null,
)
