/*
 * Converts a Crew to and from a JSON object through Moshi, with one delegate adapter per field
 * type. fromJson matches each key against a fixed name table and reads its value through the
 * matching delegate. It also records in a bit mask which nullable string fields appeared. If all
 * five appeared, it calls the Crew constructor directly; otherwise it hands the mask to a defaults
 * constructor that is found by reflection once and then cached. toJson writes the seven keys in a
 * fixed order and rejects a null Crew.
 */
package com.quavivio.watchlist.model.tmdbapi.credits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 크루 정보를 JSON 형태로 다루기 위한 어댑터 클래스
 * `JsonAdapter` 클래스를 확장하여 `Crew` 객체와 JSON 형태의 변환을 지원
 *
 * @param moshi JSON 변환을 위한 Moshi 객체
 */
class CrewJsonAdapter(moshi: Moshi) : JsonAdapter<Crew>() {
    /**
     * The index of each name here is what the when branches in fromJson switch on, from 0 for
     * "credit_id" to 6 for "profile_path", so reordering these names means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "credit_id", "department", "gender",
        "id", "job", "name", "profile_path"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation>(), "creditId"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet<Annotation>(), "gender"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet<Annotation>(), "id"
    )

    /**
     * Filled on first use by the reflective branch of fromJson; it is volatile so other threads
     * see the stored constructor, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Crew>? = null

    /**
     * JSON에서 Crew 객체를 디코딩
     *
     * @param reader JSON 스트림을 읽기 위한 JsonReader 객체
     * @return 디코딩된 Crew 객체
     */
    override fun fromJson(reader: JsonReader): Crew? {
        reader.beginObject()
        var creditId: String? = null
        var department: String? = null

        // gender and id start as null so that a key that never appears can be told apart from a
        // key that was read, and reported after the loop.
        var gender: Int? = null
        var id: Long? = null

        var job: String? = null
        var name: String? = null
        var profilePath: String? = null

        // 기본값이 있는 매개변수 중 설정된 값의 비트를 지우는 마스크
        var mask0 = -1

        // A repeated key matches the same branch again and overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    creditId = stringAdapter.fromJson(reader)
                    // Clears bit 0; the other string branches clear bits 1, 4, 5 and 6 in the same
                    // way.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    department = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    gender = intAdapter.fromJson(reader)
                    // A present key with a JSON null value fails here as an unexpected null, while
                    // a key that never appears fails after the loop as a missing property.
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }

                3 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                4 -> {
                    job = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    profilePath = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                else -> {}
            }
        }
        reader.endObject()

        val result: Crew

        // 0xFFFFFF8C has only bits 0, 1, 4, 5 and 6 cleared, so it matches only when all five
        // string keys were read; for example, credit_id, name, gender and id alone leave
        // 0xFFFFFFDE and take the reflective branch.
        if (mask0 == 0xFFFFFF8C.toInt()) {
            // 모든 값이 설정되었습니다.
            if (gender == null) {
                throw Util.missingProperty("gender", "gender", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            result = Crew(
                creditId = creditId,
                department = department,
                gender = gender,
                id = id,
                job = job,
                name = name,
                profilePath = profilePath
            )
        } else {
            // 설정되지 않은 값이 있으므로 기본값 생성자 사용
            val constructor = constructorRef ?: run {
                // This is Kotlin's synthetic defaults constructor: the seven properties in
                // declaration order, then an int mask whose set bits mark parameters that take
                // their defaults, then a marker passed as null.
                Crew::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            if (gender == null) {
                throw Util.missingProperty("gender", "gender", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            // Passes the mask from the loop so that absent string fields take Crew's own defaults
            // instead of the nulls held here.
            result = constructor.newInstance(
                creditId, department,
                gender,
                id,
                job, name, profilePath,
                mask0, null
            )
        }
        return result
    }

    /**
     * Crew 객체를 JSON으로 인코딩
     *
     * @param writer JSON 스트림을 작성하기 위한 JsonWriter 객체
     * @param value  인코딩할 Crew 객체
     */
    override fun toJson(writer: JsonWriter, value: Crew?) {
        // A null value is refused; to write null, callers wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credit_id")
        stringAdapter.toJson(writer, value.creditId)

        writer.name("department")
        stringAdapter.toJson(writer, value.department)

        writer.name("gender")
        intAdapter.toJson(writer, value.gender)

        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("job")
        stringAdapter.toJson(writer, value.job)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("profile_path")
        stringAdapter.toJson(writer, value.profilePath)
        writer.endObject()
    }

    /**
     * GeneratedJsonAdapter(Crew)
     *
     * @return String 객체
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Crew").append(')')
        }
    }
}
