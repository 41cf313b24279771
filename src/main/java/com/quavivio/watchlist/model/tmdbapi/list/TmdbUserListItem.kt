/*
 * Models one user list from the TMDB API, read from JSON by its Moshi adapter and written to an
 * Android Parcel through overrides declared by MediaSection. Every constructor parameter has a
 * default, so absent JSON keys fall back to null, 0 or 0F. writeToParcel and
 * ParcelCreator.createFromParcel must keep one shared field order, because the parcel stores
 * values by position only. The private public and numberOfItems fields are reachable from outside
 * only through their getter functions.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import android.os.Parcel
import android.os.Parcelable
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import app.section.MediaSection

@JsonClass(generateAdapter = true)
data class TmdbUserListItem(
    @Json(name = "iso_639_1")
    val iso6391: String? = null,
    @Json(name = "id")
    val id: Long = 0,
    @Json(name = "featured")
    val featured: Int = 0,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "revenue")
    val revenue: String? = null,
    @Json(name = "public")
    private val `public`: Any? = null,
    @Json(name = "account_object_id")
    val accountObjectId: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "created_at")
    val created_at: String? = null,
    @Json(name = "runtime")
    val runtime: Int = 0,
    @Json(name = "average_rating")
    val averageRating: Float = 0F,
    @Json(name = "iso_3166_1")
    val iso31661: String? = null,
    @Json(name = "adult")
    val adult: Int = 0,
    @Json(name = "number_of_items")
    private val numberOfItems: Int = 0,
    @Json(name = "page")
    val page: Int = 0,
    @Json(name = "total_results")
    val totalResults: Int = 0,
    @Json(name = "total_pages")
    val totalPages: Int = 0,
    @Json(name = "results")
    val results: List<TmdbMedia>? = null,
) : MediaSection(id, 104) {

    fun getNumberOfItems(): Int {
        return numberOfItems
    }

    fun getPublicValue(): Any? {
        return `public`
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all 19 values in constructor order. Adding, removing or reordering a line here needs
     * the same change in createFromParcel, or every later field is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iso6391)
        parcel.writeLong(id)
        parcel.writeInt(featured)
        parcel.writeString(description)
        parcel.writeString(revenue)
        parcel.writeSerializable(`public` as Serializable?)
        parcel.writeString(accountObjectId)
        parcel.writeString(name)
        parcel.writeString(updatedAt)
        parcel.writeString(created_at)
        parcel.writeInt(runtime)
        parcel.writeFloat(averageRating)
        parcel.writeString(iso31661)
        parcel.writeInt(adult)
        parcel.writeInt(numberOfItems)
        parcel.writeInt(page)
        parcel.writeInt(totalResults)
        parcel.writeInt(totalPages)
        // The typed-list form lets a null results list come back as null from
        // createTypedArrayList.
        parcel.writeTypedList(results)
    }

    class ParcelCreator : Parcelable.Creator<TmdbUserListItem> {
        /**
         * Reads values positionally into the primary constructor, in exactly the order
         * writeToParcel wrote them; readSerializable restores the public value.
         */
        override fun createFromParcel(parcel: Parcel) = TmdbUserListItem(
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.createTypedArrayList(TmdbMedia.CREATOR),
        )

        override fun newArray(size: Int): Array<TmdbUserListItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks it up by name.
         */
        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()
    }
}
