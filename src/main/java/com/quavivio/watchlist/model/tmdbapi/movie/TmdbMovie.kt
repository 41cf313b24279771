/*
 * Describes a movie as decoded from TMDB JSON by Moshi and lets it be passed through Android
 * Parcels. The annotations aliased as u_2 and p are Moshi's JsonClass and Json: they generate the
 * JSON adapter and map each JSON key to a property. writeToParcel writes every field in one fixed
 * sequence, and CREATOR.createFromParcel reads them back in that same sequence through the
 * constructor. Genre ids travel in the parcel as one string, built by toIdString and parsed back
 * by toIdList.
 */
package com.quavivio.watchlist.model.tmdbapi.movie

import android.os.Parcel
import android.os.Parcelable

import util.toIdList
import util.toIdString

import com.quavivio.watchlist.model.tmdbapi.ContentRating
import com.quavivio.watchlist.model.tmdbapi.SpokenLanguage
import com.quavivio.watchlist.model.tmdbapi.Videos
import com.quavivio.watchlist.model.tmdbapi.genre.Genre

import com.squareup.moshi.Json as p
import com.squareup.moshi.JsonClass as u_2

import java.util.ArrayList
import java.util.Date

/**
 * The JSON key "account_rating" fills contentRating. A key missing from the JSON leaves that
 * property at its default value.
 */
@u_2(generateAdapter = true)
data class TmdbMovie(
    @p(name = "adult")
    val adult: Boolean = false,
    @p(name = "backdrop_path")
    val backdropPath: String? = null,
    @p(name = "budget")
    @JvmField val budget: Long = 0,
    @p(name = "genres")
    val genres: List<Genre>? = null,
    @p(name = "genre_ids")
    val genreIds: List<Int>? = null,
    @p(name = "homepage")
    val homepage: String? = null,
    @p(name = "id")
    val id: Long = 0,
    @p(name = "imdb_id")
    @JvmField val imdbId: String? = null,
    @p(name = "original_language")
    val originalLanguage: String? = null,
    @p(name = "original_title")
    @JvmField val originalTitle: String? = null,
    @p(name = "overview")
    @JvmField val overview: String? = null,
    @p(name = "popularity")
    val popularity: Float = 0.0f,
    @p(name = "poster_path")
    val posterPath: String? = null,
    @p(name = "production_companies")
    @JvmField val productionCompanies: List<ProductionCompany>? = null,
    @p(name = "production_countries")
    @JvmField val productionCountries: List<ProductionCountry>? = null,
    @p(name = "release_date")
    val releaseDate: Date? = null,
    @p(name = "revenue")
    @JvmField val revenue: Long = 0,
    @p(name = "runtime")
    val runtime: Int = 0,
    @p(name = "spoken_languages")
    @JvmField val spokenLanguages: List<SpokenLanguage>? = null,
    @p(name = "status")
    val status: String? = null,
    @p(name = "tagline")
    val tagLine: String? = null,
    @p(name = "title")
    val title: String? = null,
    @p(name = "video")
    val video: Boolean = false,
    @p(name = "videos")
    @JvmField val videos: Videos? = null,
    @p(name = "vote_average")
    val voteAverage: Float = 0.0f,
    @p(name = "vote_count")
    @JvmField val voteCount: Long = 0,
    @p(name = "account_rating")
    val contentRating: ContentRating? = null
) : Parcelable {

    // Returns 0 because no special contents, such as file descriptors, are flagged.
    override fun describeContents(): Int {
        return 0
    }

    // The writes must stay in the same order as the constructor arguments in createFromParcel. Any
    // new field has to be added at the same position in both places, or every value read after it
    // is shifted.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans are written as a byte, 1 or 0, and read back as true for any nonzero value.
            writeByte(if (adult) 1 else 0)
            writeString(backdropPath)
            writeLong(budget)
            // writeTypedList accepts a null list, and createTypedArrayList reads it back as null.
            writeTypedList(genres)
            // Genre ids are stored as a single string
            writeString((genreIds ?: ArrayList()).toIdString())
            writeString(homepage)
            writeLong(id)
            writeString(imdbId)
            writeString(originalLanguage)
            writeString(originalTitle)
            writeString(overview)
            writeFloat(popularity)
            writeString(posterPath)
            writeTypedList(productionCompanies)
            writeTypedList(productionCountries)
            // The Date is stored as a Serializable and cast back to Date? when read, so a null
            // date comes back as null.
            writeSerializable(releaseDate)
            writeLong(revenue)
            writeInt(runtime)
            writeTypedList(spokenLanguages)
            writeString(status)
            writeString(tagLine)
            writeString(title)
            writeByte(if (video) 1 else 0)
            // Nested parcelables get the same flags, and the read side loads them with their own
            // class's class loader.
            writeParcelable(videos, flags)
            writeFloat(voteAverage)
            writeLong(voteCount)
            writeParcelable(contentRating, flags)
        }
    }

    // The Android framework finds this object through the static CREATOR field that the
    // companion's name produces.
    companion object CREATOR : Parcelable.Creator<TmdbMovie> {
        /**
         * Arguments are positional and follow the write order in writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): TmdbMovie {
            return TmdbMovie(
                parcel.readByte() != 0.toByte(),
                parcel.readString(),
                parcel.readLong(),
                parcel.createTypedArrayList(Genre.CREATOR),
                parcel.readString().toIdList(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.createTypedArrayList(ProductionCompany.CREATOR),
                parcel.createTypedArrayList(ProductionCountry.CREATOR),
                parcel.readSerializable() as Date?,
                parcel.readLong(),
                parcel.readInt(),
                parcel.createTypedArrayList(SpokenLanguage.CREATOR),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readByte() != 0.toByte(),
                parcel.readParcelable<Videos>(Videos::class.java.classLoader),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readParcelable<ContentRating>(ContentRating::class.java.classLoader)
            )
        }

        /**
         * Makes an array of the requested size with every slot null, as the framework expects.
         */
        override fun newArray(size: Int): Array<TmdbMovie?> {
            return arrayOfNulls(size)
        }
    }
}
