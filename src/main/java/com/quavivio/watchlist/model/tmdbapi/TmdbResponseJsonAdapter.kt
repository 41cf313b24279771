/*
 * Converts TmdbResponse to and from JSON with Moshi, using one adapter per field type. fromJson
 * starts from the data class defaults, overwrites each field whose key appears and skips any other
 * key. toJson names the keys in the order success, status_code, status_message.
 */
package com.quavivio.watchlist.model.tmdbapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TmdbResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TmdbResponse>() {
    // selectName returns the index of a name here; the when branches follow this order.
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "status_code", "status_message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "statusCode")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "statusMessage")

    override fun toString(): String = "GeneratedJsonAdapter(TmdbResponse)"

    override fun fromJson(reader: JsonReader): TmdbResponse {
        var success = false
        var statusCode = 0
        var statusMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // success is a non-null Boolean, so a JSON null here ends parsing with an
                // exception instead of falling back to false.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                // The same holds for status_code: a null there is an error, not 0.
                1 -> statusCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusCode", "status_code", reader)
                2 -> statusMessage = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"status_code":34} gives TmdbResponse(false, 34, null), since absent keys
        // keep their starting values.
        return TmdbResponse(success, statusCode, statusMessage)
    }

    override fun toJson(writer: JsonWriter, value: TmdbResponse?) {
        // A null TmdbResponse is refused outright rather than written, and this check lets the
        // writes below read value's fields directly.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("status_code")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("status_message")
        stringAdapter.toJson(writer, value.statusMessage)
        writer.endObject()
    }
}
