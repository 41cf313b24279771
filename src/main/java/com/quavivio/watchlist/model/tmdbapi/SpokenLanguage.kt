/*
 * Holds one spoken language as an optional code and name, and can be carried in a Parcel by
 * writing and reading the two strings in the same order.
 */
package com.quavivio.watchlist.model.tmdbapi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpokenLanguage(
    @Json(name = "iso_639_1") val iso6391: String? = null,
    @Json(name = "name") val name: String? = null
) : Parcelable {
    /**
     * createFromParcel reads in this order, so these writes must stay aligned with it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iso6391)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through the static CREATOR field, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<SpokenLanguage> {
        override fun createFromParcel(parcel: Parcel): SpokenLanguage {
            return SpokenLanguage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SpokenLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
