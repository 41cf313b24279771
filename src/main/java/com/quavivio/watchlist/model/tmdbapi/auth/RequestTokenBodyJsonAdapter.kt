/*
 * Converts RequestTokenBody to and from a JSON object keyed request_token. Reading skips unknown
 * keys with their values and fails on a null or absent token. Writing always emits the single key.
 */
package com.quavivio.watchlist.model.tmdbapi.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestTokenBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestTokenBody>() {
  /**
   * selectName returns 0 for request_token and -1 for any other name, which the when branches
   * below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request_token")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "requestToken")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestTokenBody").append(')') }

  override fun fromJson(reader: JsonReader): RequestTokenBody {
    var requestToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             requestToken = nullableStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("requestToken", "request_token", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null fails while it is being read, and a key that never appeared fails here,
    // after endObject has consumed the whole object.
    return RequestTokenBody(
        requestToken = requestToken ?: throw Util.missingProperty("requestToken",
            "request_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestTokenBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_token")
    nullableStringAdapter.toJson(writer, value.requestToken)
    writer.endObject()
  }
}
