/*
 * Describes a production company that can be read from JSON by Moshi and passed between Android
 * components as a Parcelable. Every field has a default, so JSON lacking some keys still decodes.
 * writeToParcel and CompanyCreator must use the same field order: id as a long, and then three
 * nullable strings.
 */
package com.quavivio.watchlist.model.tmdbapi.movie

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a company that helps in producing a film.
 */
@JsonClass(generateAdapter = true)
data class ProductionCompany(
	@Json(name="id")
	@JvmField val id: Long = 0,

	@Json(name="logo_path")
	@JvmField val logoPath: String? = null,

	@Json(name="name")
	@JvmField val name: String? = null,

	@Json(name="origin_country")
	val originCountry: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Write order is id, logoPath, name, originCountry, and createFromParcel reads them back
	 * positionally in that order.
	 */
	override fun writeToParcel(parcel: Parcel, flag: Int) {
		parcel.writeLong(id)
		parcel.writeString(logoPath)
		parcel.writeString(name)
		parcel.writeString(originCountry)
	}

	class CompanyCreator: Parcelable.Creator<ProductionCompany> {
		override fun createFromParcel(parcel: Parcel): ProductionCompany {
			return ProductionCompany(
				parcel.readLong(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		/**
		 * Android uses this to size arrays of the type when unparcelling, and every slot starts as
		 * null.
		 */
		override fun newArray(size: Int): Array<ProductionCompany?> =  arrayOfNulls(size)
	}

	companion object {
		@JvmField val CREATOR = CompanyCreator()
	}
}
