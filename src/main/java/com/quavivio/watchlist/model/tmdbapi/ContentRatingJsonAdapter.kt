/*
 * Converts ContentRating to and from JSON objects keyed value and created_at, and Moshi loads it
 * by name for the annotated class. fromJson reads value as a float and created_at as a nullable
 * string, clearing one mask bit per key seen. It then uses the plain constructor when both keys
 * came in and otherwise the cached default-argument constructor. toJson writes the two keys in
 * that order.
 */
package com.quavivio.watchlist.model.tmdbapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentRatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentRating>() {
    /**
     * selectName yields 0 for value, 1 for created_at and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value",
    "created_at")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
    emptySet(), "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "createdAt")

    @Volatile
    private var constructorRef: Constructor<ContentRating>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContentRating)"

    override fun fromJson(reader: JsonReader): ContentRating? {
        var value_: Float = 0f
        var createdAt: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // value must be a non-null number; a missing key leaves the default 0 instead.
                    value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)

                    mask = mask and 1.inv()
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 clear, so both keys were present.
        val result = if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ContentRating(
                value = value_,
                createdAt = createdAt
            )
        } else {
            // e.g. only value read gives mask 0xfffffffe, so createdAt defaults to null; the
            // reflected constructor is cached in constructorRef.
            val localConstructor = constructorRef ?:
            ContentRating::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                value_,
                createdAt,
                mask,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ContentRating?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Floats are written through floatAdapter, so value goes out as a JSON number.
        writer.beginObject()
        writer.name("value")
        this.floatAdapter.toJson(writer, value.value)

        writer.name("created_at")
        this.stringAdapter.toJson(writer, value.createdAt)

        writer.endObject()
    }
}
