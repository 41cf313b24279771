/*
 * Converts RequestToken to and from a six-key JSON object. Reading fills local copies and records
 * in a bit mask which keys appeared. When all six appeared it calls the plain constructor;
 * otherwise it passes the mask to Kotlin's default-argument constructor, which is looked up by
 * reflection once and cached, so absent keys take their declared defaults. success and status_code
 * may be absent but not null. Writing emits all six keys in a fixed order.
 */
package com.quavivio.watchlist.model.tmdbapi.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestToken>() {
  /**
   * The index order here must match the when branches below, from 0 for success through 5 for
   * request_token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "status_code", "status_message", "guest_session_id", "expires_at", "request_token")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusMessage")

  /**
   * Caches the reflective lookup. Volatile makes a lookup done on one thread visible to others; a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RequestToken>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequestToken").append(')') }

  override fun fromJson(reader: JsonReader): RequestToken {
    var success: Boolean? = false
    var statusCode: Int? = 0
    var statusMessage: String? = null
    var guestSessionId: String? = null
    var expiresAt: String? = null
    var requestToken: String? = null
    // Starts with every bit set. Each key that is found clears its bit, from bit 0 for success up
    // to bit 5 for request_token, following the constructor parameter order.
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
             statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                 "status_code", reader)

            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
             // An explicit JSON null is kept and still counts as present, which gives the same
             // value as the default.
             statusMessage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
             guestSessionId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
             expiresAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
             requestToken = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six low bits cleared means every key appeared, and the !! calls cannot fail because null
    // values threw while reading. Example: with only success and request_token present, bits 0 and
    // 5 are cleared, giving 0xffffffde, so the other branch runs and the four middle fields
    // default.
    if (mask0 == 0xffffffc0.toInt()) {
      // Constructor parameters are in the same order as the properties
      return RequestToken(
          success = success!!,
          statusCode = statusCode!!,
          statusMessage = statusMessage,
          guestSessionId = guestSessionId,
          expiresAt = expiresAt,
          requestToken = requestToken
      )
    } else {
      // Reflectively invoke the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
          localConstructor = RequestToken::class.java.getDeclaredConstructor(Boolean::class.java,
              Int::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)

        constructorRef = localConstructor
        }
      // Set bits in mask0 tell the constructor which arguments to replace with defaults; the
      // trailing null fills the marker parameter.
      val localInstance = localConstructor.newInstance(
          success,
          statusCode,
          statusMessage,
          guestSessionId,
          expiresAt,
          requestToken,
          mask0,
          null
      )
      return localInstance
    }
  }

  override fun toJson(writer: JsonWriter, value: RequestToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("status_code")
    intAdapter.toJson(writer, value.statusCode)
    // Whether a null string appears as null or is dropped along with its name depends on the
    // writer's serializeNulls setting.
    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value.statusMessage)
    writer.name("guest_session_id")
    nullableStringAdapter.toJson(writer, value.guestSessionId)
    writer.name("expires_at")
    nullableStringAdapter.toJson(writer, value.expiresAt)
    writer.name("request_token")
    nullableStringAdapter.toJson(writer, value.requestToken)
    writer.endObject()
  }
}
