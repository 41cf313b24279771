/*
 * Converts WatchlistRequestBody to and from JSON using Moshi. Shared string, long and boolean
 * adapters handle each field. Reading collects the fields in any order, and then builds the object
 * only if all three were found. Writing always emits the three keys in a fixed order.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WatchlistRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchlistRequestBody>() {
  /**
   * Positions here are the indexes that selectName returns, so 0 means media_type, 1 means
   * media_id and 2 means watchlist. Reordering these names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media_type", "media_id",
      "watchlist")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mediaType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "mediaId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "watchlist")

  override fun toString(): String = "GeneratedJsonAdapter(WatchlistRequestBody)"

  /**
   * An explicit JSON null for any field throws at once, and an absent field throws after the
   * object closes. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): WatchlistRequestBody {
    var mediaType: String? = null
    var mediaId: Long? = null
    var watchlist: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mediaType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mediaType", "media_type", reader)
        1 -> mediaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaId",
            "media_id", reader)
        2 -> watchlist = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("watchlist", "watchlist", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run only after endObject, so a missing property is reported once the entire
    // object has been consumed.
    return WatchlistRequestBody(
        mediaType = mediaType ?: throw Util.missingProperty("mediaType", "media_type", reader),
        mediaId = mediaId ?: throw Util.missingProperty("mediaId", "media_id", reader),
        watchlist = watchlist ?: throw Util.missingProperty("watchlist", "watchlist", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WatchlistRequestBody?) {
    // A null top-level value is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media_type")
    stringAdapter.toJson(writer, value.mediaType)
    writer.name("media_id")
    longAdapter.toJson(writer, value.mediaId)
    writer.name("watchlist")
    booleanAdapter.toJson(writer, value.watchlist)
    writer.endObject()
  }
}
