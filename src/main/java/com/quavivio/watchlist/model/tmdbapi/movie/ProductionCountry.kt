/*
 * Describes a production country, with an ISO 3166-1 code and a name, that can be decoded from
 * JSON and passed between Android components as a Parcelable.
 */
package com.quavivio.watchlist.model.tmdbapi.movie

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductionCountry(
	@Json(name = "iso_3166_1")
	val iso31661: String? = null,

	@Json(name = "name")
	val name: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Both strings may be null. createFromParcel reads them back in this same order, code first.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(iso31661)
		parcel.writeString(name)
	}

	class CountryCreator: Parcelable.Creator<ProductionCountry> {
		override fun createFromParcel(parcel: Parcel): ProductionCountry {
			return ProductionCountry(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ProductionCountry?> =  arrayOfNulls(size)
	}

	companion object {
		/**
		 * Android locates this creator through the static CREATOR field when rebuilding instances
		 * from a Parcel.
		 */
		@JvmField val CREATOR = CountryCreator()
	}
}
