/*
 * Holds one movie or TV show item from TMDB responses as a single flat record. Moshi builds it
 * from JSON, and Android passes it between components as a Parcelable. Movie-only and TV-only
 * fields sit side by side, so which title, name and date fields are filled depends on the source.
 * The two secondary constructors copy from TmdbMovie or TmdbTvShow and stamp mediaType.
 * writeToParcel and TmdbMediaCreator.createFromParcel must handle the fields in the same order
 * with matching Parcel calls, because a parcel holds values by position, not by name.
 */
package com.quavivio.watchlist.model.tmdbapi

import android.os.Parcel
import android.os.Parcelable
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import util.joinToIdString
import util.toIntList

/**
 * Every constructor parameter has a default, so JSON may omit any key. The JSON key account_rating
 * fills contentRating. The JvmField properties are exposed to Java as plain fields rather than
 * getters.
 */
@JsonClass(generateAdapter = true)
data class TmdbMedia(
  @JvmField @Json(name = "media_type") val mediaType: String? = null,
  @Json(name = "adult") val adult: Boolean = false,
  @Json(name = "backdrop_path") val backdropPath: String? = null,
  @Json(name = "genre_ids") val genreIds: List<Int>? = null,
  @JvmField @Json(name = "id") val id: Long = 0,
  @Json(name = "original_language") val originalLanguage: String? = null,
  @Json(name = "original_title") val originalTitle: String? = null,
  @Json(name = "original_name") val originalName: String? = null,
  @JvmField @Json(name = "overview") val overview: String? = null,
  @JvmField @Json(name = "poster_path") val posterPath: String? = null,
  @JvmField @Json(name = "release_date") val releaseDate: Date? = null,
  @JvmField @Json(name = "first_air_date") val firstAirDate: Date? = null,
  @JvmField @Json(name = "title") val title: String? = null,
  @JvmField @Json(name = "name") val name: String? = null,
  @JvmField @Json(name = "character") val character: String? = null,
  @JvmField @Json(name = "department") val department: String? = null,
  @JvmField @Json(name = "job") val job: String? = null,
  @Json(name = "video") val video: Boolean = false,
  @Json(name = "popularity") val popularity: Float = 0f,
  @JvmField @Json(name = "vote_average") val voteAverage: Float = 0f,
  @JvmField @Json(name = "vote_count") val voteCount: Long = 0,
  @JvmField @Json(name = "account_rating") val contentRating: ContentRating? = null,
) : Parcelable {

  companion object {
    /**
     * Android looks up a static CREATOR field on Parcelable classes, and JvmField on this
     * companion property makes it a real static field of TmdbMedia instead of a companion getter.
     */
    @JvmField
    val CREATOR = TmdbMediaCreator()
  }

  // Builds a movie entry with mediaType fixed to "movie". The TV-only fields name, originalName
  // and firstAirDate stay null, as do character, department and job.
  constructor(tmdbMovie: TmdbMovie) : this(
    adult = tmdbMovie.adult,
    backdropPath = tmdbMovie.backdropPath,
    genreIds = tmdbMovie.genreIds,
    id = tmdbMovie.id,
    originalLanguage = tmdbMovie.originalLanguage,
    originalTitle = tmdbMovie.originalTitle,
    overview = tmdbMovie.overview,
    posterPath = tmdbMovie.posterPath,
    releaseDate = tmdbMovie.releaseDate,
    title = tmdbMovie.title,
    video = tmdbMovie.video,
    popularity = tmdbMovie.popularity,
    voteAverage = tmdbMovie.voteAverage,
    voteCount = tmdbMovie.voteCount,
    contentRating = tmdbMovie.contentRating,
    mediaType = "movie",
  )

  // Builds a TV entry with mediaType "tv". Here title, originalTitle and releaseDate stay null,
  // and adult and video keep their false defaults because no value is copied for them.
  constructor(tmdbTvShow: TmdbTvShow) : this(
    backdropPath = tmdbTvShow.backdropPath,
    contentRating = tmdbTvShow.contentRating,
    genreIds = tmdbTvShow.genreIds,
    id = tmdbTvShow.id,
    originalLanguage = tmdbTvShow.originalLanguage,
    overview = tmdbTvShow.overview,
    posterPath = tmdbTvShow.posterPath,
    firstAirDate = tmdbTvShow.firstAirDate,
    popularity = tmdbTvShow.popularity,
    voteAverage = tmdbTvShow.voteAverage,
    voteCount = tmdbTvShow.voteCount,
    name = tmdbTvShow.name,
    originalName = tmdbTvShow.originalName,
    mediaType = "tv",
  )

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    // The order of these writes is the wire format: each write must line up with the read at the
    // same position in createFromParcel, so adding or moving a field means changing both.
    parcel.writeString(mediaType)
    // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
    parcel.writeByte(if (adult) 1 else 0)
    parcel.writeString(backdropPath)
    // A null genre list is written as the id string of an empty list, so a null from JSON may not
    // come back as null after a parcel round trip; what comes back depends on toIntList.
    parcel.writeString((genreIds ?: ArrayList()).joinToIdString())
    parcel.writeLong(id)
    parcel.writeString(originalLanguage)
    parcel.writeString(originalTitle)
    parcel.writeString(originalName)
    parcel.writeString(overview)
    parcel.writeString(posterPath)
    // Dates go through Java serialization, and a null date reads back as null through the Date?
    // cast.
    parcel.writeSerializable(releaseDate)
    parcel.writeSerializable(firstAirDate)
    parcel.writeString(title)
    parcel.writeString(name)
    parcel.writeString(character)
    parcel.writeString(department)
    parcel.writeString(job)
    parcel.writeByte(if (video) 1 else 0)
    parcel.writeFloat(popularity)
    parcel.writeFloat(voteAverage)
    parcel.writeLong(voteCount)
    parcel.writeParcelable(contentRating, flags)
  }

  class TmdbMediaCreator : Parcelable.Creator<TmdbMedia> {
    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them.
     * ContentRating's class loader is passed so the nested parcelable's class can be found.
     */
    override fun createFromParcel(parcel: Parcel) =
      TmdbMedia(
        mediaType = parcel.readString(),
        adult = parcel.readByte().toInt() != 0,
        backdropPath = parcel.readString(),
        genreIds = parcel.readString().toIntList(),
        id = parcel.readLong(),
        originalLanguage = parcel.readString(),
        originalTitle = parcel.readString(),
        originalName = parcel.readString(),
        overview = parcel.readString(),
        posterPath = parcel.readString(),
        releaseDate = parcel.readSerializable() as Date?,
        firstAirDate = parcel.readSerializable() as Date?,
        title = parcel.readString(),
        name = parcel.readString(),
        character = parcel.readString(),
        department = parcel.readString(),
        job = parcel.readString(),
        video = parcel.readByte().toInt() != 0,
        popularity = parcel.readFloat(),
        voteAverage = parcel.readFloat(),
        voteCount = parcel.readLong(),
        contentRating = parcel.readParcelable(ContentRating::class.java.classLoader),
      )

    /**
     * Parcel uses this for typed arrays; the slots start null and are filled by createFromParcel.
     */
    override fun newArray(size: Int): Array<TmdbMedia?> = arrayOfNulls(size)
  }
}
