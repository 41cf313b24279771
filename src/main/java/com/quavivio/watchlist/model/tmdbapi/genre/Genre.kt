package com.quavivio.watchlist.model.tmdbapi.genre

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 장르 모델 클래스
 */
@JsonClass(generateAdapter = true)
data class Genre(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String? = null
) : Parcelable {

    /**
     * Genre 객체를 Parcel 형태로 변환
     *
     * @param parcel 객체 데이터를 작성하기 위한 Parcel 객체
     * @param flags  Parcel 작성 시 사용할 플래그
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: id as an int, then name
        // as a string.
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    /**
     * Parcel의 Contents Description 반환
     *
     * @return Contents Description 값
     */
    override fun describeContents(): Int {
        // 0 means the written contents hold no file descriptors.
        return 0
    }

    /**
     * Genre 객체를 생성하기 위한 Creator 클래스
     */
    class Creator : Parcelable.Creator<Genre> {

        /**
         * Parcel 객체로부터 Genre 객체 생성
         *
         * @param parcel 객체 데이터를 읽기 위한 Parcel 객체
         * @return 생성된 Genre 객체
         */
        override fun createFromParcel(parcel: Parcel): Genre {
            return Genre(parcel.readInt(), parcel.readString())
        }

        /**
         * 지정한 개수의 Genre 객체를 빈 배열 형태로 생성
         *
         * @param size 생성할 배열의 크기
         * @return 빈 Genre 객체 배열
         */
        override fun newArray(size: Int): Array<Genre?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up a static field named CREATOR. JvmField exposes it as a field rather than a
     * getter.
     */
    companion object {

        /**
         * Genre 객체를 Parcel 형태로 생성하기 위한 Creator 객체
         */
        @JvmField
        val CREATOR: Creator = Creator()
    }
}
