/*
 * Converts ExternalIds to and from a JSON object with eight string keys, using one shared string
 * adapter for every value. While reading, a bit mask records which keys appeared. When all eight
 * did, the plain constructor is called. Otherwise a reflectively found constructor receives the
 * mask, so absent keys fall back to the class's defaults. That constructor is looked up once and
 * cached for later reads.
 */
package com.quavivio.watchlist.model.tmdbapi

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalIdsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalIds>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for imdb_id
   * through 7 for twitter_id, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imdb_id", "freebase_mid",
      "freebase_id", "tvdb_id", "tvrage_id", "facebook_id", "instagram_id", "twitter_id")

  /**
   * A nullable String adapter reused for all eight fields, so a JSON null comes back as null
   * instead of throwing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "imdbId")

  @Volatile
  private var constructorRef: Constructor<ExternalIds>? = null

  override fun toJson(writer: JsonWriter, value: ExternalIds?) {
    // A null value is rejected rather than written; otherwise every key is emitted in the same
    // fixed order.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imdb_id")
    stringAdapter.toJson(writer, value.imdbId)
    writer.name("freebase_mid")
    stringAdapter.toJson(writer, value.freebaseMid)
    writer.name("freebase_id")
    stringAdapter.toJson(writer, value.freebaseId)
    writer.name("tvdb_id")
    stringAdapter.toJson(writer, value.tvdbId)
    writer.name("tvrage_id")
    stringAdapter.toJson(writer, value.tvrageId)
    writer.name("facebook_id")
    stringAdapter.toJson(writer, value.facebookId)
    writer.name("instagram_id")
    stringAdapter.toJson(writer, value.instagramId)
    writer.name("twitter_id")
    stringAdapter.toJson(writer, value.twitterId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ExternalIds {
    var imdbId: String? = null
    var freebaseMid: String? = null
    var freebaseId: String? = null
    var tvdbId: String? = null
    var tvrageId: String? = null
    var facebookId: String? = null
    var instagramId: String? = null
    var twitterId: String? = null
    // Starts with every bit set, and each key read clears its own bit (imdb_id bit 0 up to
    // twitter_id bit 7); a key present with JSON null still clears its bit, so null is passed
    // instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imdbId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          freebaseMid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          freebaseId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tvdbId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          tvrageId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          facebookId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          instagramId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          twitterId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 7 are all cleared, meaning every key appeared; e.g. a body with
    // just imdb_id and tvdb_id leaves mask0 at 0xfffffff6, so the other branch runs.
    return if (mask0 == 0xffffff00.toInt()) {
      ExternalIds(
          imdbId = imdbId,
          freebaseMid = freebaseMid,
          freebaseId = freebaseId,
          tvdbId = tvdbId,
          tvrageId = tvrageId,
          facebookId = facebookId,
          instagramId = instagramId,
          twitterId = twitterId
      )
    } else {
      // In this mask-taking constructor each still-set bit makes its parameter take its declared
      // default, and the trailing null fills the marker parameter; the lookup result is stored in
      // constructorRef for reuse.
      val localConstructor: Constructor<ExternalIds> = this.constructorRef ?:
          ExternalIds::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          imdbId,
          freebaseMid,
          freebaseId,
          tvdbId,
          tvrageId,
          facebookId,
          instagramId,
          twitterId,
          mask0,
          null
      )
    }
  }

  /**
   * Names the adapter and its target type for debugging; the number is only the builder's initial
   * capacity.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ExternalIds").append(')') }
}
