/*
 * Holds one in-app purchase record and lets it travel in a Parcel: writeToParcel writes the five
 * fields in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.quavivio.watchlist.model

import android.os.Parcel
import android.os.Parcelable

data class IAPurchase(
    val orderId: String = "",
    val purchaseSku: String = "",
    val purchaseToken: String = "",
    val purchaseTime: Long = 0,
    val purchaseState: Int = 0
) : Parcelable {

    /**
     * Reads must match writeToParcel's order exactly; a string that reads back as null becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(purchaseSku)
        parcel.writeString(purchaseToken)
        parcel.writeLong(purchaseTime)
        parcel.writeInt(purchaseState)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<IAPurchase> {
        override fun createFromParcel(parcel: Parcel): IAPurchase {
            return IAPurchase(parcel)
        }

        override fun newArray(size: Int): Array<IAPurchase?> {
            return arrayOfNulls(size)
        }
    }
}
