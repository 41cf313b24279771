/*
 * Converts ListResponse to and from JSON, and toJson always writes all four keys. fromJson reads
 * keys in any order and clears one mask0 bit for each known key it sees. It then uses the plain
 * constructor when every key was present. Otherwise it uses a reflective defaults constructor
 * cached in constructorRef, which receives mask0 and applies the declared default for each missing
 * key. Explicit JSON nulls are rejected for every field except status_message.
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
 * Moshi adapter for [ListResponse].
 */
class ListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListResponse>() {
  /**
   * Filled on the first read that lacks a key and reused afterwards, so getDeclaredConstructor is
   * not repeated on every read.
   */
  @Volatile
  var constructorRef: Constructor<ListResponse>? = null

  val options: Options = Options.of("success", "status_code", "status_message", "id")

  val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "statusCode")

  val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "statusMessage")

  val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "listId")

  override fun toJson(writer: JsonWriter, value: ListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)

    writer.name("status_code")
    intAdapter.toJson(writer, value.statusCode)

    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value.statusMessage)

    writer.name("id")
    longAdapter.toJson(writer, value.listId)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ListResponse {
    // These starting values match the declared defaults, but for a missing key they are replaced
    // anyway, because the defaults constructor uses the default expression wherever the mask bit
    // is set.
    var success: Boolean? = false
    var statusCode: Int? = 0
    var statusMessage: String? = null
    var listId: Long? = 0
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("success", "success", reader)
          // Bit n corresponds to constructor parameter n: success is 0, statusCode is 1,
          // statusMessage is 2 and listId is 3.
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          statusCode = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("statusCode", "status_code", reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          statusMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          listId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("listId", "id", reader)
          mask0 = mask0 and 8.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared. For example, a body holding only success and
    // status_code leaves mask0 at -4, so statusMessage and listId take their defaults through the
    // else branch.
    if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly.
      return ListResponse(
          success = success as Boolean,
          statusCode = statusCode as Int,
          statusMessage = statusMessage,
          listId = listId as Long
      )
    } else {
      // Use the synthetic constructor so the missing parameters get their default values.
      val localConstructor: Constructor<ListResponse> = this.constructorRef
          ?: ListResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the four values, then the mask, then null for
      // the marker parameter.
      return localConstructor.newInstance(
          success,
          statusCode,
          statusMessage,
          listId,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ListResponse").append(')')
    }
}
