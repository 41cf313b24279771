/*
 * Converts Rating to and from JSON objects keyed Source and Value; Moshi loads it by name because
 * Rating carries @JsonClass(generateAdapter = true). fromJson reads keys into locals while
 * clearing one mask bit per key seen, then builds Rating directly or through Kotlin's
 * default-argument constructor so unseen keys take their defaults.
 */
package com.quavivio.watchlist.model.omdbapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rating>() {
    
    /**
     * Key order here fixes the indices selectName returns: 0 for Source, 1 for Value, -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Source", "Value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "source")
    
    @Volatile
    private var constructorRef: Constructor<Rating>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Rating)"
    }

    override fun fromJson(reader: JsonReader): Rating? {
        reader.beginObject()
        var source: String? = null
        var value: String? = null

        // All bits start set; clearing bit i marks parameter i as supplied.
        var mask : Int = -1

        while(reader.hasNext()){
            when(reader.selectName(options)){
                0 -> {
                    source = stringAdapter.fromJson(reader)

                    mask = mask and 1.inv()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)

                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -4 clears just the low two bits, so both keys came in.
        val instance = if(mask == -4){
            Rating(
                source = source,
                value = value
            )
        }else {
            // The constructor lookup is cached; e.g. only Source read leaves mask -2, so the
            // constructor defaults Value to null.
            var localConstructor = constructorRef

            if(localConstructor == null){
                localConstructor = Rating::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

                constructorRef = localConstructor

            }

            localConstructor.newInstance(
                source,
                value,
                mask,
                null
            )
        }

        return instance
    }

    override fun toJson(writer: JsonWriter, value_: Rating?) {
        // Null input throws instead of writing JSON null.
        if(value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Source")

        stringAdapter.toJson(writer, value_.source)
        writer.name("Value")

        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }


}
