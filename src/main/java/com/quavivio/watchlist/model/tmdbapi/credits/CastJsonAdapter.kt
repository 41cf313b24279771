/*
 * Converts Cast to and from JSON with Moshi, using one adapter each for long, String and int.
 * fromJson starts from the data class defaults, overwrites each field whose key is present and
 * skips any other key. toJson names all five keys in options order.
 */
package com.quavivio.watchlist.model.tmdbapi.credits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CastJsonAdapter(moshi: Moshi) : JsonAdapter<Cast>() {
    // selectName returns the index of a name here; the when branches follow this order.
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "character", "profile_path", "gender")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "gender")

    override fun toString(): String = "GeneratedJsonAdapter(Cast)"

    override fun fromJson(reader: JsonReader): Cast {
        // These starting values equal Cast's defaults, so a missing key gives the same value the
        // constructor would.
        var id = 0L
        var name: String? = null
        var character: String? = null
        var profilePath: String? = null
        var gender = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id is a non-null Long, so a JSON null ends parsing with an exception instead of
                // reading as 0.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> character = stringAdapter.fromJson(reader)
                3 -> profilePath = stringAdapter.fromJson(reader)
                // gender follows the same rule: a null gender is an error, not 0.
                4 -> gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"name":"A"} gives Cast(7, "A", null, null, 0).
        return Cast(id, name, character, profilePath, gender)
    }

    override fun toJson(writer: JsonWriter, value: Cast?) {
        // This check lets the writes below read value's fields directly.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("character")
        stringAdapter.toJson(writer, value.character)
        writer.name("profile_path")
        stringAdapter.toJson(writer, value.profilePath)
        writer.name("gender")
        intAdapter.toJson(writer, value.gender)
        writer.endObject()
    }
}
