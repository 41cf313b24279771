/*
 * Converts TmdbSession to and from JSON with Moshi. fromJson reads success and session_id and
 * skips any other key; toJson writes both keys in that order.
 */
package com.quavivio.watchlist.model.tmdbapi.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TmdbSessionJsonAdapter(moshi: Moshi) : JsonAdapter<TmdbSession>() {
    // selectName returns the index of a name here; the when branches follow this order.
    private val options: JsonReader.Options = JsonReader.Options.of("success", "session_id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun toString(): String = "GeneratedJsonAdapter(TmdbSession)"

    override fun fromJson(reader: JsonReader): TmdbSession {
        // These are the values used when a key is absent: success is false and there is no session
        // id.
        var success = false
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success ends parsing with an exception rather than reading as
                // false.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                // session_id may be null or missing; either way sessionId is left null.
                1 -> sessionId = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"success":false} gives TmdbSession(false, null).
        return TmdbSession(success, sessionId)
    }

    override fun toJson(writer: JsonWriter, value: TmdbSession?) {
        // A null TmdbSession is refused rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }
}
