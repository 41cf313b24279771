/*
 * Converts Credits to and from JSON with Moshi. The id goes through a long adapter, and the cast
 * and crew arrays go through list adapters that hand each element to Moshi's Cast and Crew
 * adapters. fromJson skips every key except id, cast and crew, and toJson writes those three in
 * that order.
 */
package com.quavivio.watchlist.model.tmdbapi.credits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditsJsonAdapter(moshi: Moshi) : JsonAdapter<Credits>() {
    // selectName returns the index of a name here; the when branches follow this order.
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cast", "crew")

    /**
     * This adapter is for the primitive long, which matches contentId's non-null type.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "contentId")

    private val castListAdapter: JsonAdapter<List<Cast>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Cast::class.java), emptySet(), "casts")

    private val crewListAdapter: JsonAdapter<List<Crew>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Crew::class.java), emptySet(), "crews")

    override fun toString(): String = "GeneratedJsonAdapter(Credits)"

    override fun fromJson(reader: JsonReader): Credits {
        var contentId = 0L
        var casts: List<Cast>? = null
        var crews: List<Crew>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id ends parsing with an exception rather than leaving contentId
                // at 0.
                0 -> contentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "id", reader)
                // cast and crew may be null or missing; in that case the list is null, not empty.
                1 -> casts = castListAdapter.fromJson(reader)
                2 -> crews = crewListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":550} gives Credits(550, null, null).
        return Credits(contentId, casts, crews)
    }

    override fun toJson(writer: JsonWriter, value: Credits?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.contentId)
        writer.name("cast")
        castListAdapter.toJson(writer, value.casts)
        writer.name("crew")
        crewListAdapter.toJson(writer, value.crews)
        writer.endObject()
    }
}
