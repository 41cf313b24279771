/*
 * Models a person read from JSON by Moshi under snake_case names, including nested combined
 * credits, and makes it Parcelable. The secondary constructor and writeToParcel must walk the
 * sixteen properties in the same order, because a Parcel carries no field names. Adding or moving
 * a property means changing both.
 */
package com.quavivio.watchlist.model.tmdbapi.person

import android.os.Parcel
import android.os.Parcelable
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TmdbPerson(
    @Json(name = "id") val id: Long,
    @JvmField @Json(name = "name") val name: String? = null,
    @JvmField @Json(name = "combined_credits") val combinedCredits: PersonCredits? = null,
    @Json(name = "place_of_birth") val placeOfBirth: String? = null,
    @Json(name = "birthday") val birthDay: Date? = null,
    @JvmField @Json(name = "known_for_department") val knownForDepartment: String? = null,
    @JvmField @Json(name = "known_for") val knownFor: List<TmdbMedia>? = null,
    @JvmField @Json(name = "deathday") val deathDay: Date? = null,
    @Json(name = "also_known_as") val alsoKnownAs: MutableList<String>? = null,
    @Json(name = "biography") val biography: String? = null,
    @JvmField @Json(name = "profile_path") val profilePath: String? = null,
    @Json(name = "adult") val adult: Boolean = false,
    @JvmField @Json(name = "gender") val gender: Int,
    @Json(name = "popularity") val popularity: Float = 0f,
    @Json(name = "imdb_id") val imdbId: String? = null,
    @Json(name = "homepage") val homepage: String? = null
) : Parcelable {

    /**
     * Arguments are positional for the primary constructor, so each read must line up with its
     * parameter. The class loader lets the nested PersonCredits be found when unparcelling.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readParcelable(PersonCredits::class.java.classLoader),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.createTypedArrayList(TmdbMedia.CREATOR),
            parcel.readSerializable() as Date?,
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(combinedCredits, flags)
        parcel.writeString(placeOfBirth)
        // Dates travel as Serializable, so a null birthday or deathday is written and read back as
        // null.
        parcel.writeSerializable(birthDay)
        parcel.writeString(knownForDepartment)
        parcel.writeTypedList(knownFor)
        parcel.writeSerializable(deathDay)
        parcel.writeStringList(alsoKnownAs)
        parcel.writeString(biography)
        parcel.writeString(profilePath)
        // adult is stored as a single byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        parcel.writeByte(if (adult) 1 else 0)
        // gender and id have no defaults, so every way of building a TmdbPerson, including the
        // Parcel path, must supply them.
        parcel.writeInt(gender)
        parcel.writeFloat(popularity)
        parcel.writeString(imdbId)
        parcel.writeString(homepage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild TmdbPerson objects and arrays
     * from Parcels.
     */
    companion object CREATOR : Parcelable.Creator<TmdbPerson> {
        override fun createFromParcel(parcel: Parcel): TmdbPerson {
            return TmdbPerson(parcel)
        }

        override fun newArray(size: Int): Array<TmdbPerson?> {
            return arrayOfNulls(size)
        }
    }
}
