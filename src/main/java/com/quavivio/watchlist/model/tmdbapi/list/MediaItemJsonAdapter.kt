/*
 * Converts MediaItem to and from JSON, with media_type and media_id required and comment optional.
 * fromJson tracks only comment in mask0, since it is the single defaulted parameter. The two
 * required fields are checked for null once the object closes. When comment is missing, the
 * reflective defaults constructor builds the item so the declared null default applies; that
 * constructor is cached in constructorRef after its first lookup.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [MediaItem].
 */
class MediaItemJsonAdapter(moshi: Moshi) : JsonAdapter<MediaItem>() {
  /**
   * Written by the first read that has no comment key and reused for later reads.
   */
  @Volatile
  var constructorRef: Constructor<MediaItem>? = null

  val options: Options = Options.of("media_type", "media_id", "comment")

  val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "mediaType")

  val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "mediaId")

  val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "comment")

  override fun toJson(writer: JsonWriter, value: MediaItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("media_type")
    stringAdapter.toJson(writer, value.mediaType)

    writer.name("media_id")
    longAdapter.toJson(writer, value.mediaId)

    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MediaItem {
    var mediaType: String? = null
    var mediaId: Long? = null
    var comment: String? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mediaType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mediaType", "media_type", reader)

        1 -> mediaId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mediaId", "media_id", reader)

        2 -> {
          comment = nullableStringAdapter.fromJson(reader)
          // Comment is parameter 2, so its bit is 4. An explicit JSON null still counts as present
          // and clears that bit.
          mask0 = mask0 and 4.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 is -1 with only bit 2 cleared, meaning comment was present. An object with just
    // media_type and media_id keeps mask0 at -1 and goes to the else branch.
    if (mask0 == -5) {
      // All parameters with defaults are set, invoke the constructor directly.
      return MediaItem(
          mediaType = mediaType ?: throw Util.missingProperty("mediaType", "media_type", reader),
          mediaId = mediaId ?: throw Util.missingProperty("mediaId", "media_id", reader),
          comment = comment
      )
    } else {
      // Use the synthetic constructor so the missing parameters get their default values.
      val localConstructor: Constructor<MediaItem> = this.constructorRef
          ?: MediaItem::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing media_type or media_id throws here before newInstance runs, just as it does in
      // the direct branch.
      return localConstructor.newInstance(
          mediaType ?: throw Util.missingProperty("mediaType", "media_type", reader),
          mediaId ?: throw Util.missingProperty("mediaId", "media_id", reader),
          comment,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MediaItem").append(')')
    }
}
