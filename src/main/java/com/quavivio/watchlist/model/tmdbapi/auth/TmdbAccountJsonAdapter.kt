/*
 * Converts TmdbAccount to and from a five-key JSON object. Reading clears one mask bit per key
 * found, then builds with the plain constructor if all five appeared. Otherwise it builds through
 * Kotlin's default-argument constructor, located reflectively and cached, which fills in declared
 * defaults for absent keys. success and status_code reject null, while the three string keys
 * accept it. Writing emits every key in declaration order.
 */
package com.quavivio.watchlist.model.tmdbapi.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TmdbAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TmdbAccount>() {
  /**
   * selectName gives 0 through 4 in this order and -1 for unknown keys, matching the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "access_token", "status_code", "status_message", "account_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  /**
   * This one adapter serves all three nullable string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statusCode")

  /**
   * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
   * may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TmdbAccount>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TmdbAccount").append(')') }

  override fun fromJson(reader: JsonReader): TmdbAccount {
    var success: Boolean? = false
    var accessToken: String? = null
    var statusCode: Int? = 0
    var statusMessage: String? = null
    var accountId: String? = null
    // Bits map to constructor parameters: 0 success, 1 accessToken, 2 statusCode, 3 statusMessage,
    // 4 accountId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                 "success", reader)

            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
             accessToken = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
             statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                 "status_code", reader)

            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
             statusMessage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
             accountId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low five bits are cleared only when every key appeared. Example:
    // {"success":true,"status_code":7} clears bits 0 and 2, giving 0xfffffffa, so accessToken,
    // statusMessage and accountId fall back to null.
    if (mask0 == 0xffffffe0.toInt()) {
      // Constructor parameters are in the same order as the properties
      return TmdbAccount(
          success = success!!,
          accessToken = accessToken,
          statusCode = statusCode!!,
          statusMessage = statusMessage,
          accountId = accountId
      )
    } else {
      // Reflectively invoke the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
          // The parameter list is the five properties, an int mask and the default-constructor
          // marker type.
          localConstructor = TmdbAccount::class.java.getDeclaredConstructor(Boolean::class.java,
              String::class.java, Int::class.java, String::class.java, String::class.java,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)

        constructorRef = localConstructor
        }
      // mask0 selects which passed values are ignored in favour of defaults, and null fills the
      // marker slot.
      val localInstance = localConstructor.newInstance(
          success,
          accessToken,
          statusCode,
          statusMessage,
          accountId,
          mask0,
          null
      )
      return localInstance
    }
  }

  override fun toJson(writer: JsonWriter, value: TmdbAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("access_token")
    // With a null value, the writer's serializeNulls setting decides whether the key is written or
    // dropped.
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("status_code")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value.statusMessage)
    writer.name("account_id")
    nullableStringAdapter.toJson(writer, value.accountId)
    writer.endObject()
  }
}
