package com.quavivio.watchlist.model.tmdbapi.tvshow

import android.os.Parcelable
import com.quavivio.watchlist.model.tmdbapi.ContentRating
import com.quavivio.watchlist.model.tmdbapi.ExternalIds
import com.quavivio.watchlist.model.tmdbapi.Videos
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import com.quavivio.watchlist.model.tmdbapi.genre.Genre
import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A TV show from a list, a search or the details call (which appends videos and external_ids).
 * The parameter order is the one TmdbTvShowJsonAdapter passes to the constructor.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TmdbTvShow(
    @JvmField @Json(name = "backdrop_path") val backdropPath: String? = null,
    @JvmField @Json(name = "created_by") val createdBy: List<Crew>? = null,
    @JvmField @Json(name = "episode_run_time") val episodeRunTime: List<Int>? = null,
    @JvmField @Json(name = "first_air_date") val firstAirDate: Date? = null,
    @JvmField @Json(name = "genres") val genres: List<Genre>? = null,
    @JvmField @Json(name = "genre_ids") val genreIds: List<Int>? = null,
    @JvmField @Json(name = "homepage") val homepage: String? = null,
    @JvmField @Json(name = "id") val id: Long = 0,
    @JvmField @Json(name = "in_production") val inProduction: Boolean = false,
    @JvmField @Json(name = "languages") val languages: List<String>? = null,
    @JvmField @Json(name = "last_air_date") val lastAirDate: Date? = null,
    @JvmField @Json(name = "last_episode_to_air") val lastEpisodeToAir: TvEpisode? = null,
    @JvmField @Json(name = "name") val name: String? = null,
    @JvmField @Json(name = "next_episode_to_air") val nextEpisodeToAir: TvEpisode? = null,
    @JvmField @Json(name = "networks") val networks: List<ProductionCompany>? = null,
    @JvmField @Json(name = "number_of_episodes") val numberOfEpisodes: Long = 0,
    @JvmField @Json(name = "number_of_seasons") val numberOfSeasons: Long = 0,
    @JvmField @Json(name = "origin_country") val originCountries: List<String>? = null,
    @JvmField @Json(name = "original_language") val originalLanguage: String? = null,
    @JvmField @Json(name = "original_name") val originalName: String? = null,
    @JvmField @Json(name = "overview") val overview: String? = null,
    @JvmField @Json(name = "popularity") val popularity: Float = 0f,
    @JvmField @Json(name = "poster_path") val posterPath: String? = null,
    @JvmField @Json(name = "production_companies") val productionCompanies: List<ProductionCompany>? = null,
    @JvmField @Json(name = "seasons") val seasons: List<TvSeason>? = null,
    @JvmField @Json(name = "imdb_id") val imdbId: String? = null,
    @JvmField @Json(name = "status") val status: String? = null,
    @JvmField @Json(name = "type") val type: String? = null,
    @JvmField @Json(name = "vote_average") val voteAverage: Float = 0f,
    @JvmField @Json(name = "vote_count") val voteCount: Long = 0,
    @JvmField @Json(name = "videos") val videos: Videos? = null,
    @JvmField @Json(name = "external_ids") val externalIds: ExternalIds? = null,
    @JvmField @Json(name = "account_rating") val contentRating: ContentRating? = null
) : Parcelable {

    /** The TMDB id every TMDB call of this show uses. */
    fun mediaId(): Long = id

    /** The IMDb id OMDb is asked with: the show's own, else the one from its external ids. */
    fun lookupId(): String? = imdbId ?: externalIds?.imdbId
}
