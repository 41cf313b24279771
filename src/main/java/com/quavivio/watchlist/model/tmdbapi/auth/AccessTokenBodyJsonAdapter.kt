/*
 * Converts AccessTokenBody to and from a JSON object keyed access_token. Reading walks the
 * object's names, keeps the token, skips any other key together with its value, and fails if the
 * token is null or missing. Writing always emits that single key.
 */
package com.quavivio.watchlist.model.tmdbapi.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessTokenBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessTokenBody>() {
  /**
   * selectName returns the index of a matching name in this list, so 0 means access_token and -1
   * means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AccessTokenBody").append(')') }

  override fun fromJson(reader: JsonReader): AccessTokenBody {
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             accessToken = nullableStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both a missing key and an explicit null fail, with different errors: a null is caught as it
    // is read, while absence is found only after the object closes.
    return AccessTokenBody(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccessTokenBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.endObject()
  }
}
