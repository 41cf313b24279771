/*
 * Carries the result of a token request: status fields plus an optional guest session id, expiry
 * and request token, all defaulted so that partial JSON still maps. It can also be written to an
 * Android Parcel and rebuilt from one.
 */
package com.quavivio.watchlist.model.tmdbapi.auth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestToken(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "status_code")
    val statusCode: Int = 0,
    @Json(name = "status_message")
    val statusMessage: String? = null,
    @Json(name = "guest_session_id")
    val guestSessionId: String? = null,
    @Json(name = "expires_at")
    val expiresAt: String? = null,
    @Json(name = "request_token")
    val requestToken: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields go out as a byte, an int, then four strings, and createFromParcel reads them back in
     * exactly this order, so changing one side alone shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Boolean is stored as a single byte
        parcel.writeByte((if (success) 1 else 0).toByte())
        parcel.writeInt(statusCode)
        parcel.writeString(statusMessage)
        parcel.writeString(guestSessionId)
        parcel.writeString(expiresAt)
        parcel.writeString(requestToken)
    }

    /**
     * The name CREATOR lets Android find the static CREATOR field that it uses to rebuild
     * instances; any nonzero byte reads back as true.
     */
    companion object CREATOR : Parcelable.Creator<RequestToken> {
        override fun createFromParcel(parcel: Parcel): RequestToken =
            RequestToken(
                parcel.readByte() != 0.toByte(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<RequestToken?> = arrayOfNulls(size)
    }
}
