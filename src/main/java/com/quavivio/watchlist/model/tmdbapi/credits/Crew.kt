/*
 * Crew is parceled by hand: writeToParcel writes the seven fields and CREATOR reads them back, so
 * the two must change together. gender and id have no defaults, so every constructor call must
 * supply them, including the one in the parcel reader.
 */
package com.quavivio.watchlist.model.tmdbapi.credits

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A crew member of a title or an episode. gender and id are required by CrewJsonAdapter; the
 * other keys may be absent.
 */
@JsonClass(generateAdapter = true)
data class Crew(
    @JvmField @Json(name = "credit_id") val creditId: String? = null,
    @JvmField @Json(name = "department") val department: String? = null,
    @JvmField @Json(name = "gender") val gender: Int,
    @JvmField @Json(name = "id") val id: Long,
    @JvmField @Json(name = "job") val job: String? = null,
    @JvmField @Json(name = "name") val name: String? = null,
    @JvmField @Json(name = "profile_path") val profilePath: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // The read order in CREATOR follows this write order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(creditId)
        dest.writeString(department)
        // gender is an int and id a long, placed between the strings; reading them in swapped
        // order would misread the bytes of both.
        dest.writeInt(gender)
        dest.writeLong(id)
        dest.writeString(job)
        dest.writeString(name)
        dest.writeString(profilePath)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Crew> = object : Parcelable.Creator<Crew> {
            // Strings read back may be null, since writeString accepts null and restores it as
            // null.
            override fun createFromParcel(source: Parcel): Crew = Crew(
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            // Gives Parcel a typed array of the given size, filled with nulls, for its array
            // reads.
            override fun newArray(size: Int): Array<Crew?> = arrayOfNulls(size)
        }
    }
}
