/*
 * Converts Genres to and from a JSON object with a single "genres" key, and hands the list itself
 * to a delegate adapter for List<Genre>. When the key is absent, fromJson builds the object
 * through a cached defaults constructor so that Genres supplies its own default. toJson rejects a
 * null Genres.
 */
package com.quavivio.watchlist.model.tmdbapi.genre

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenresJsonAdapter(moshi: Moshi) : JsonAdapter<Genres>() {
    private val options: JsonReader.Options = JsonReader.Options.of("genres")
    /**
     * The List<Genre> type is built at runtime because generic arguments are erased;
     * MutableList::class.java is java.util.List.
     */
    private val genresAdapter: JsonAdapter<List<Genre>?> = moshi.adapter<List<Genre>?>(
        Types.newParameterizedType(MutableList::class.java, Genre::class.java),
        emptySet<Annotation>(),
        "genres"
    )

    @Volatile
    private var constructorRef: Constructor<Genres>? = null


    override fun fromJson(reader: JsonReader): Genres {
        var genres: List<Genre>? = null
        // 설정된 값의 비트를 지우는 마스크
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    genres = genresAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means the key was read, so the primary constructor receives whatever was
        // parsed; a mask that is still -1 means the key never appeared.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            Genres(genres)
        } else {
            val localConstructor = constructorRef ?: run {
                // Looks up the synthetic constructor that takes the list, the mask (bit 0 set
                // means the default is used) and a marker passed as null; the result is stored in
                // constructorRef so the lookup runs once.
                val constructor = Genres::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                constructor
            }
            localConstructor.newInstance(genres, mask0, null)
        }
    }

    /**
     * @Description [writer]에 [value]를 Json 으로 변환해서 등록한다.
     */
    override fun toJson(writer: JsonWriter, value: Genres?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("genres")
        genresAdapter.toJson(writer, value.genres)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Genres").append(')')
        }
    }
}
