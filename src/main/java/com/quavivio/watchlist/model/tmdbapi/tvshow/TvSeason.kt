/*
 * Holds one TV season as read from JSON through the Json-named properties and lets it travel
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the eight fields in the same order, and each episode is nested through TvEpisode's own
 * parceling.
 */
package com.quavivio.watchlist.model.tmdbapi.tvshow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TvSeason(

  @Json(name = "air_date")
  @JvmField val airDate:Date? = null,

  @Json(name = "episodes")
  val episodes: List<TvEpisode>? = null,

  @Json(name = "episode_count")
  @JvmField val episodeCount:Int = 0,

  @Json(name = "id")
  @JvmField val id:Long = 0,

  @Json(name = "name")
  @JvmField val name:String? = null,

  @Json(name = "overview")
  @JvmField val overview:String? = null,

  @Json(name = "poster_path")
  @JvmField val posterPath:String? = null,

  @Json(name = "season_number")
  @JvmField val seasonNumber:Int = 0

):Parcelable{

  /**
   * Reads the fields in exactly writeToParcel's order; a list written as null comes back as null
   * from createTypedArrayList.
   */
  companion object CREATOR:Parcelable.Creator<TvSeason>{
    override fun createFromParcel(parcel: Parcel): TvSeason {
      return TvSeason(
          airDate = parcel.readSerializable() as Date?,
          episodes = parcel.createTypedArrayList(TvEpisode.CREATOR),
          episodeCount = parcel.readInt(),
          id = parcel.readLong(),
          name = parcel.readString(),
          overview = parcel.readString(),
          posterPath = parcel.readString(),
          seasonNumber = parcel.readInt())
    }

    override fun newArray(size: Int): Array<TvSeason?> = arrayOfNulls(size)
  }
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The date travels as a Serializable, so a null airDate round-trips as null.
    parcel.writeSerializable(airDate)
    parcel.writeTypedList(episodes)
    parcel.writeInt(episodeCount)
    parcel.writeLong(id)
    parcel.writeString(name)
    parcel.writeString(overview)
    parcel.writeString(posterPath)
    parcel.writeInt(seasonNumber)
  }
}
