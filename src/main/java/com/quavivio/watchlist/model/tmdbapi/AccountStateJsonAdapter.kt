/*
 * Converts AccountState to and from JSON with keys id, favorite, rated and watchlist, and Moshi
 * loads it by name for the annotated AccountState. fromJson reads each known key through a
 * per-type adapter, rejects explicit nulls for the primitive fields, and clears one mask bit per
 * key. The mask then picks the plain constructor or the cached default-argument constructor.
 * toJson writes the four keys in the same order.
 */
package com.quavivio.watchlist.model.tmdbapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountState>() {
    /**
     * Indices 0 to 3 follow this key order and match the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "favorite", "rated",
    "watchlist")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
    emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
    emptySet(), "favorite")

    /**
     * rated may be any JSON value; Moshi's Object adapter yields maps, lists, strings, doubles,
     * booleans or null.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
    "contentRating")

    @Volatile
    private var constructorRef: Constructor<AccountState>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AccountState)"

    override fun fromJson(reader: JsonReader): AccountState? {
        // These starting values are overridden by the constructor defaults whenever a key is
        // missing, because the mask marks them as unset.
        var id: Long = 0L
        var favorite: Boolean = false
        var contentRating: Any? = null
        var watchlist: Boolean = false
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for id is rejected with an exception rather than replaced by 0.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                    mask = mask and 1.inv()
                }
                1 -> {
                    favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite", "favorite", reader)

                    mask = mask and 2.inv()
                }
                2 -> {
                    contentRating = anyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    watchlist = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("watchlist", "watchlist", reader)

                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are clear, so all four keys were read.
        val result = if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            AccountState(
                id = id,
                favorite = favorite,
                contentRating = contentRating,
                watchlist = watchlist
            )
        } else {
            // e.g. JSON without rated leaves mask 0xfffffff4, so only contentRating takes its
            // default null; the constructor is reflected once and stored in the volatile field.
            val localConstructor = constructorRef ?:
            AccountState::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Any::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                id,
                favorite,
                contentRating,
                watchlist,
                mask,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: AccountState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)

        writer.name("favorite")
        this.booleanAdapter.toJson(writer, value.favorite)

        writer.name("rated")
        this.anyAdapter.toJson(writer, value.contentRating)

        writer.name("watchlist")
        this.booleanAdapter.toJson(writer, value.watchlist)

        writer.endObject()
    }
}
