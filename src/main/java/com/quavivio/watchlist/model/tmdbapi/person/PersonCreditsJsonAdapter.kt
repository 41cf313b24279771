/*
 * Converts PersonCredits to and from JSON with Moshi, reading the names creditId, cast and crew
 * and skipping any other name. fromJson records which of the three appeared in a bit mask. When
 * all three were present, it calls the primary constructor. Otherwise it passes the mask to a
 * defaults-aware constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes all three names, in the same order each time.
 */
package com.quavivio.watchlist.model.tmdbapi.person

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonCreditsJsonAdapter(moshi: Moshi): JsonAdapter<PersonCredits>() {
    /**
     * The index of each name here is the number matched in fromJson's when: 0 is creditId, 1 is
     * cast and 2 is crew.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "creditId", "cast", "crew"
        )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "creditId")
    private val tmdbMediaListAdapter: JsonAdapter<List<TmdbMedia>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TmdbMedia::class.java), emptySet(), "asCast")

    @Volatile
    private var constructorRef: Constructor<PersonCredits>? = null

    override fun fromJson(reader: JsonReader): PersonCredits {
        var creditId: Long? = 0L
        var asCast: List<TmdbMedia>? = null
        var asCrew: List<TmdbMedia>? = null
        // A bit that stays set marks a property absent from the JSON, which then takes its default
        var mutableFlag: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for creditId is rejected rather than stored, because
                    // the property is a non-null Long.
                    creditId =
                        longAdapter
                            .fromJson(
                                reader
                            )
                            ?: throw Util.unexpectedNull("creditId", "creditId", reader)
                    mutableFlag = mutableFlag and 0x01.inv()
                }
                1 -> {
                    asCast = tmdbMediaListAdapter.fromJson(reader)
                    mutableFlag = mutableFlag and 0x02.inv()
                }
                2 -> {
                    asCrew = tmdbMediaListAdapter.fromJson(reader)
                    mutableFlag = mutableFlag and 0x04.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only "cast" leaves -1 and ~0x02 = -3, which is not ~0x07 = -8. Bits 0
        // and 2 stay set, so the reflective path gives creditId and asCrew their defaults.
        return if (mutableFlag == 0x07.inv()) {
            PersonCredits(creditId!!, asCast, asCrew)
        } else {
            val localConstructor: Constructor<PersonCredits> = this.constructorRef ?: PersonCredits::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that this constructor's signature
            // requires after the mask.
            localConstructor.newInstance(
                creditId,
                asCast,
                asCrew,
                mutableFlag,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PersonCredits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creditId")
        longAdapter.toJson(writer, value_.creditId)
        writer.name("cast")
        tmdbMediaListAdapter.toJson(writer, value_.asCast)
        writer.name("crew")
        tmdbMediaListAdapter.toJson(writer, value_.asCrew)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PersonCredits)"
}
