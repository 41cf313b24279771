/*
 * Converts MediaItemsBody to and from a JSON object with one required "items" array. Each list
 * goes through a Moshi list adapter for MediaItem, fetched once when the adapter is built. Writing
 * emits only that key. Reading skips unknown keys and fails when "items" is absent or null.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MediaItemsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MediaItemsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listAdapter: JsonAdapter<List<MediaItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MediaItem::class.java
        ), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(MediaItemsBody)"

    override fun toJson(writer: JsonWriter, value: MediaItemsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MediaItemsBody {
        var items: List<MediaItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "items", the only name in options, and an explicit JSON null there is
                // rejected rather than stored.
                0 -> items = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without an "items" key leaves items null and throws here, so an empty object
        // never yields a MediaItemsBody.
        return MediaItemsBody(items = items ?: throw Util.missingProperty("items", "items",
                reader))
    }
}
