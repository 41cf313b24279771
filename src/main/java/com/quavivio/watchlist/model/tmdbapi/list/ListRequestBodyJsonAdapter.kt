/*
 * Converts ListRequestBody to and from JSON, handling its four defaulted constructor parameters.
 * toJson always writes all five keys and emits explicit nulls for absent strings. fromJson records
 * in mask0 which defaulted keys appeared. When all of them did, it calls the normal constructor.
 * Otherwise it calls the synthetic defaults constructor, which is found by reflection once and
 * cached in constructorRef, and passes mask0 so Kotlin fills in the defaults for the rest.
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
 * Moshi adapter for [ListRequestBody].
 */
class ListRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ListRequestBody>() {
  /**
   * Stays null until the first object with a missing defaulted key is read. Concurrent first reads
   * may each look the constructor up and store it, and every store holds the same constructor.
   */
  @Volatile
  var constructorRef: Constructor<ListRequestBody>? = null

  val options: Options = Options.of("name", "public", "description", "sortBy", "iso_639_1")

  val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "public")

  val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  override fun toJson(writer: JsonWriter, value: ListRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("public")
    booleanAdapter.toJson(writer, value.public)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("sortBy")
    nullableStringAdapter.toJson(writer, value.sortBy)

    writer.name("iso_639_1")
    nullableStringAdapter.toJson(writer, value.iso6391)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ListRequestBody {
    var name: String? = null
    // This is only a placeholder. If public is absent, its mask bit stays set and the defaults
    // constructor substitutes true, so this false never reaches the object.
    var public_: Boolean? = false
    var description: String? = null
    var sortBy: String? = null
    var iso6391: String? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        1 -> {
          public_ = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("public_", "public", reader)
          // Bit positions follow constructor parameter order, so name at position 0 never touches
          // the mask and public clears bit 1.
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          sortBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        4 -> {
          iso6391 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -31 is -1 with bits 1 to 4 cleared (~0b11110), which means all four defaulted keys were
    // present. For example, JSON with only name and public gives mask0 of -3, so the else branch
    // runs.
    if (mask0 == -31) {
      // All parameters with defaults are set, invoke the constructor directly.
      return ListRequestBody(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          public = public_ as Boolean,
          description = description,
          sortBy = sortBy,
          iso6391 = iso6391
      )
    } else {
      // Use the synthetic constructor so the missing parameters get their default values.
      val localConstructor: Constructor<ListRequestBody> = this.constructorRef
          ?: ListRequestBody::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot in the looked-up signature.
      // Name is still checked here because it has no default.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          public_,
          description,
          sortBy,
          iso6391,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ListRequestBody").append(')')
    }
}
