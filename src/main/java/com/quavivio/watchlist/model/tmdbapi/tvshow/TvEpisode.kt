/*
 * Models one TV episode that Moshi decodes from JSON through the @Json key names and that Android
 * passes between components as a Parcelable. Every constructor parameter has a default, so missing
 * JSON keys fall back to null or zero. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order with matching types, including the two nested lists of crew and guest
 * stars.
 */
package com.quavivio.watchlist.model.tmdbapi.tvshow

import android.os.Parcel
import android.os.Parcelable
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The JSON key "crew" fills crews and "guest_stars" fills guestStars. Every other key matches its
 * property name in snake_case.
 */
@JsonClass(generateAdapter = true)
data class TvEpisode(
    @JvmField @Json(name = "air_date") val airDate: Date? = null,
    @JvmField @Json(name = "episode_number") val episodeNumber: Long = 0,
    @JvmField @Json(name = "id") val id: Long = 0,
    @JvmField @Json(name = "name") val name: String? = null,
    @JvmField @Json(name = "overview") val overview: String? = null,
    @JvmField @Json(name = "production_code") val productionCode: String? = null,
    @JvmField @Json(name = "season_number") val seasonNumber: Long = 0,
    @JvmField @Json(name = "show_id") val showId: Long = 0,
    @JvmField @Json(name = "still_path") val stillPath: String? = null,
    @JvmField @Json(name = "vote_average") val voteAverage: Float = 0f,
    @JvmField @Json(name = "vote_count") val voteCount: Long = 0,
    @JvmField @Json(name = "crew") val crews: List<Crew>? = null,
    @JvmField @Json(name = "guest_stars") val guestStars: List<Cast>? = null
) : Parcelable {

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in createFromParcel. airDate goes through Java
     * serialization. A null list is written as a marker that createTypedArrayList turns back into
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(airDate)
        dest.writeLong(episodeNumber)
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(overview)
        dest.writeString(productionCode)
        dest.writeLong(seasonNumber)
        dest.writeLong(showId)
        dest.writeString(stillPath)
        dest.writeFloat(voteAverage)
        dest.writeLong(voteCount)
        dest.writeTypedList(crews)
        dest.writeTypedList(guestStars)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TvEpisode> = object : Parcelable.Creator<TvEpisode> {
            override fun createFromParcel(source: Parcel): TvEpisode = TvEpisode(
                source.readSerializable() as Date?,
                source.readLong(),
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readLong(),
                source.readString(),
                source.readFloat(),
                source.readLong(),
                source.createTypedArrayList(Crew.CREATOR),
                source.createTypedArrayList(Cast.CREATOR)
            )
            // Slots start null for the platform to fill.
            override fun newArray(size: Int): Array<TvEpisode?> = arrayOfNulls(size)
        }
    }

}
