/*
 * Converts Videos to and from JSON with Moshi. It reads and writes only the results array and
 * leaves each element to the Video adapter that Moshi supplies.
 */
package com.quavivio.watchlist.model.tmdbapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VideosJsonAdapter(moshi: Moshi) : JsonAdapter<Videos>() {
    /**
     * results has the only index, 0; any other key reaches the -1 branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val videoListAdapter: JsonAdapter<List<Video>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Video::class.java), emptySet(), "results")

    override fun toString(): String = "GeneratedJsonAdapter(Videos)"

    override fun fromJson(reader: JsonReader): Videos {
        var results: List<Video>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> results = videoListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without a results key the list stays null, not empty.
        return Videos(results)
    }

    override fun toJson(writer: JsonWriter, value: Videos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        // The list adapter writes each Video in turn inside a JSON array.
        videoListAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
