/*
 * Converts ProductionCountry to and from JSON with Moshi. Both fields default to null, so reading
 * tracks which keys appeared in a bitmask. It then either calls the public constructor or
 * reflectively calls the cached synthetic defaults constructor.
 */
package com.quavivio.watchlist.model.tmdbapi.movie

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductionCountryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductionCountry>() {
  /**
   * Index 0 from selectName is iso_3166_1 and index 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iso_3166_1", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "iso31661")

  @Volatile
  private var constructorRef: Constructor<ProductionCountry>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductionCountry)"

  override fun fromJson(reader: JsonReader): ProductionCountry {
    var iso31661: String? = null
    var name: String? = null
    // Bit 0 is cleared for iso_3166_1 and bit 1 is cleared for name. An explicit JSON null still
    // counts as present and clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iso31661 = stringAdapter.fromJson(reader)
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
    // Both keys present gives 0xfffffffc. If only name appears, the mask is 0xfffffffe and the
    // reflective path runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are present.
      ProductionCountry(
          iso31661 = iso31661,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ProductionCountry> = this.constructorRef ?:
          ProductionCountry::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In the example above, bit 0 of the mask is still set, so iso31661 takes its default. The
      // final null fills the marker parameter.
      localConstructor.newInstance(iso31661, name, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductionCountry?) {
    // Writing always emits both keys, with null strings written through stringAdapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iso_3166_1")
    stringAdapter.toJson(writer, value.iso31661)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
