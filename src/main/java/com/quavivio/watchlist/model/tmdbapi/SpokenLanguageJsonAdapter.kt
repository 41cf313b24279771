/*
 * Converts SpokenLanguage to and from a JSON object with iso_639_1 and name keys, ignoring any
 * other keys. A two-bit mask records which keys were read. With both present the constructor is
 * called directly. Otherwise a reflectively found constructor receives the mask, so each absent
 * key takes its null default.
 */
package com.quavivio.watchlist.model.tmdbapi

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpokenLanguageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpokenLanguage>() {
  /**
   * Index 0 is iso_639_1 and 1 is name, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iso_639_1", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "iso6391")

  @Volatile
  private var constructorRef: Constructor<SpokenLanguage>? = null

  override fun toJson(writer: JsonWriter, value: SpokenLanguage?) {
    // A null value is rejected; otherwise both keys are always written, iso_639_1 first.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iso_639_1")
    stringAdapter.toJson(writer, value.iso6391)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SpokenLanguage {
    var iso6391: String? = null
    var name: String? = null
    // Bit 0 is cleared when iso_639_1 is read and bit 1 when name is read, even if the value was a
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iso6391 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared; e.g. only name present gives 0xfffffffd, so the
    // reflective constructor runs and iso6391 defaults to null.
    return if (mask0 == 0xfffffffc.toInt()) {
      SpokenLanguage(
          iso6391 = iso6391,
          name = name
      )
    } else {
      // Looked up on the first object that misses a key, then reused from constructorRef.
      val localConstructor: Constructor<SpokenLanguage> = this.constructorRef ?:
          SpokenLanguage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          iso6391,
          name,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SpokenLanguage").append(')') }
}
