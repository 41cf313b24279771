/*
 * Holds a person's cast and crew media lists plus an id, and moves them across Android Parcels;
 * Moshi maps the JSON names "cast" and "crew" onto the two lists.
 */
package com.quavivio.watchlist.model.tmdbapi.person

import android.os.Parcel
import android.os.Parcelable
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonCredits(
    val creditId: Long = 0L,
    @Json(name = "cast") val asCast: List<TmdbMedia>? = null,
    @Json(name = "crew") val asCrew: List<TmdbMedia>? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them (id, then cast, then crew),
     * so changing one side means changing the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.createTypedArrayList(TmdbMedia.CREATOR),
        parcel.createTypedArrayList(TmdbMedia.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(creditId)
        parcel.writeTypedList(asCast)
        parcel.writeTypedList(asCrew)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonCredits> {
        override fun createFromParcel(parcel: Parcel): PersonCredits {
            return PersonCredits(parcel)
        }

        override fun newArray(size: Int): Array<PersonCredits?> {
            return arrayOfNulls(size)
        }
    }
}
