/*
 * Converts FavouriteRequestBody to and from a JSON object, handing each field to a Moshi adapter
 * for its type. toJson writes the three keys in a fixed order. fromJson reads keys in any order,
 * matches them against options by index, and builds the object only after the closing brace. Every
 * field is required, so both an explicit JSON null and a missing key end in an exception rather
 * than a partial object.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [FavouriteRequestBody].
 */
class FavouriteRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FavouriteRequestBody>() {
  /**
   * These indexes are the cases in fromJson's when: 0 is media_type, 1 is media_id and 2 is
   * favorite, so reordering these names means renumbering those branches.
   */
  val options: Options = Options.of("media_type", "media_id", "favorite")

  val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "mediaType")

  val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "mediaId")

  val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "favorite")

  override fun toJson(writer: JsonWriter, value: FavouriteRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("media_type")
    stringAdapter.toJson(writer, value.mediaType)

    writer.name("media_id")
    longAdapter.toJson(writer, value.mediaId)

    writer.name("favorite")
    booleanAdapter.toJson(writer, value.favorite)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FavouriteRequestBody {
    var mediaType: String? = null
    var mediaId: Long? = null
    var favorite: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mediaType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mediaType", "media_type", reader)

        1 -> mediaId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mediaId", "media_id", reader)

        2 -> favorite = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("favorite", "favorite", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key, so extra
          // keys are ignored instead of breaking the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject. A key that never appeared leaves its local null and throws
    // here; for example, an object with only media_type fails on mediaId.
    return FavouriteRequestBody(
        mediaType = mediaType ?: throw Util.missingProperty("mediaType", "media_type", reader),
        mediaId = mediaId ?: throw Util.missingProperty("mediaId", "media_id", reader),
        favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader)
    )
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FavouriteRequestBody").append(')')
    }
}
