package com.quavivio.watchlist.model.tmdbapi.genre

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Adapter for Genre class.
 */
class GenreJsonAdapter(moshi: Moshi) : JsonAdapter<Genre>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Genre>? = null

    /**
     * JSON 형태의 데이터를 Genre 객체로 변환합니다.
     *
     * @param reader JSON 형태의 데이터를 읽기 위한 JsonReader 객체
     * @return Genre 객체
     */
    override fun fromJson(reader: JsonReader): Genre {
        reader.beginObject()
        // This is only a placeholder. If id is absent its bit stays set, and the constructor uses
        // Genre's declared default instead.
        var id: Int = 0  // default 값
        var name: String? = null
        // 설정된 값의 비트를 지우는 마스크
        var mask0 = -1
        while (reader.hasNext()) {
            // The indexes follow options: 0 is id and 1 is name. No other value is returned
            // besides -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null id is rejected rather than falling back to the
                    // default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means bits 0 (id) and 1 (name) are both cleared, so both were present. With
        // only name, mask0 is 0xFFFFFFFE and id gets its default.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // 모든 값이 설정되었으므로 기본값 없이 Genre 객체 생성
            Genre(id, name)
        } else {
            // 설정되지 않은 값이 있으므로 기본값으로 Genre 객체 생성
            (constructorRef ?: run {
                // Int, String, then the bit mask and the marker of Kotlin's synthetic defaults
                // constructor. The result is cached for later calls.
                val constructor = Genre::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
                constructor
            }).newInstance(id, name, mask0, null)
        }
    }

    /**
     * Genre 객체를 JSON 형태의 데이터로 변환합니다.
     *
     * @param writer JSON 형태의 데이터를 쓰기 위한 JsonWriter 객체
     * @param value  Genre 객체
     */
    override fun toJson(writer: JsonWriter, value: Genre?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * GeneratedJsonAdapter(Genre) 문자열 반환
     *
     * @return GeneratedJsonAdapter(Genre) 문자열
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Genre").append(')')
        }
    }
}
