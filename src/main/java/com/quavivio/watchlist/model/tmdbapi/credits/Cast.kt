/*
 * Cast is written to and read from a Parcel by hand, so writeToParcel and CREATOR must handle the
 * same fields with the same types. Changing either one alone corrupts every Cast passed through an
 * Intent or a saved state.
 */
package com.quavivio.watchlist.model.tmdbapi.credits

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A cast member of a title, or a guest star of an episode.
 */
@JsonClass(generateAdapter = true)
data class Cast(
    @JvmField @Json(name = "id") val id: Long = 0,
    @JvmField @Json(name = "name") val name: String? = null,
    @JvmField @Json(name = "character") val character: String? = null,
    @JvmField @Json(name = "profile_path") val profilePath: String? = null,
    @JvmField @Json(name = "gender") val gender: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    // The read order in CREATOR follows this write order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id goes first as a long and gender last as an int; the three strings between them may be
        // null.
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(character)
        dest.writeString(profilePath)
        dest.writeInt(gender)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Cast> = object : Parcelable.Creator<Cast> {
            // Reading in any other order would shift the bytes and fill the fields with wrong
            // values.
            override fun createFromParcel(source: Parcel): Cast = Cast(
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt()
            )
            // Gives Parcel a typed array of the given size with every entry null.
            override fun newArray(size: Int): Array<Cast?> = arrayOfNulls(size)
        }
    }
}
