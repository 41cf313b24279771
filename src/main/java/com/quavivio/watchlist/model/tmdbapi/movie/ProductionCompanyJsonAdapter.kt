/*
 * Converts ProductionCompany to and from JSON with Moshi, where all four constructor parameters
 * have Kotlin defaults. While reading, a bitmask records which keys appeared. If all four appear,
 * the public constructor is called directly. Otherwise the Kotlin synthetic defaults constructor
 * is found by reflection, cached in a volatile field, and given the mask so that absent parameters
 * take their defaults.
 */
package com.quavivio.watchlist.model.tmdbapi.movie

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductionCompanyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductionCompany>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "logo_path", "name",
      "origin_country")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "logoPath")

  /**
   * The constructor is looked up at most once per adapter in the usual case; concurrent first
   * calls may each look it up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<ProductionCompany>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductionCompany)"

  override fun fromJson(reader: JsonReader): ProductionCompany {
    // Starting at 0L means id is never null later, even when the key is absent. An explicit JSON
    // null for id still throws.
    var id: Long? = 0L
    var logoPath: String? = null
    var name: String? = null
    var originCountry: String? = null
    // All bits start set, and each recognized key clears its bit: bit 0 is id, bit 1 is logo_path,
    // bit 2 is name and bit 3 is origin_country.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          logoPath = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          originCountry = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only id and name appear, the mask is -1 with bits 0 and 2 cleared, which is
    // 0xfffffffa. That does not equal 0xfffffff0, so the still-set bits 1 and 3 make logoPath and
    // originCountry take their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are present.
      ProductionCompany(
          id = id!!,
          logoPath = logoPath,
          name = name,
          originCountry = originCountry
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ProductionCompany> = this.constructorRef ?:
          ProductionCompany::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that distinguishes the synthetic constructor.
      localConstructor.newInstance(id, logoPath, name, originCountry,
          mask0, null)
    }
  }

  /**
   * Null strings are written through stringAdapter, so all four keys are always present in the
   * output.
   */
  override fun toJson(writer: JsonWriter, value: ProductionCompany?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("logo_path")
    stringAdapter.toJson(writer, value.logoPath)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("origin_country")
    stringAdapter.toJson(writer, value.originCountry)
    writer.endObject()
  }
}
