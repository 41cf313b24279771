/*
 * Converts Video to and from JSON with Moshi: fromJson keeps the key and name values and skips
 * every other key, and toJson writes key, then name.
 */
package com.quavivio.watchlist.model.tmdbapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {
    // selectName returns the index of a name here; the when branches follow this order.
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name")

    /**
     * One nullable String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(Video)"

    override fun fromJson(reader: JsonReader): Video {
        var key: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // The value is skipped along with the name so that the reader sits at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys stay null, so an empty object gives Video(null, null).
        return Video(key, name)
    }

    override fun toJson(writer: JsonWriter, value: Video?) {
        // Writing refuses a null Video outright.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
