/*
 * Converts a TmdbPerson to and from a JSON object with Moshi, mapping snake_case keys such as
 * "place_of_birth" onto its sixteen properties. Nested values are handed to per-type adapters that
 * are resolved from the Moshi instance once, when this adapter is built. Writing emits every key
 * in a fixed order. Reading collects each value into a local and records in a bitmask which
 * defaulted properties appeared. It then calls either the plain constructor or Kotlin's
 * default-argument constructor, which is looked up by reflection and cached in shared state.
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
import java.util.Date

class TmdbPersonJsonAdapter(moshi: Moshi) : JsonAdapter<TmdbPerson>() {
    /**
     * Cached on first use by fromJson; volatile so other threads see the stored constructor. A
     * race only repeats the lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TmdbPerson>? = null
    /**
     * selectName returns an index into this list, so the order here must match the branch numbers
     * in fromJson and the bit positions cleared there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "combined_credits", "place_of_birth", "birthday", "known_for_department", "known_for", "deathday", "also_known_as", "biography", "profile_path", "adult", "gender", "popularity", "imdb_id", "homepage")
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, kotlin.collections.emptySet<kotlin.Annotation>(), "id")
    /**
     * Shared by all seven String properties in both directions, so it must accept null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet<kotlin.Annotation>(), "name")
    private val combinedCreditsAdapter: JsonAdapter<PersonCredits?> = moshi.adapter(PersonCredits::class.java, kotlin.collections.emptySet<kotlin.Annotation>(), "combinedCredits")
    /**
     * Also reads and writes "deathday", since both properties are Dates.
     */
    private val birthDayAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, kotlin.collections.emptySet<kotlin.Annotation>(), "birthDay")
    private val knownForAdapter: JsonAdapter<List<TmdbMedia>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TmdbMedia::class.java), kotlin.collections.emptySet<kotlin.Annotation>(), "knownFor")
    private val alsoKnownAsAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), kotlin.collections.emptySet<kotlin.Annotation>(), "alsoKnownAs")
    private val adultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, kotlin.collections.emptySet<kotlin.Annotation>(), "adult")
    private val genderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, kotlin.collections.emptySet<kotlin.Annotation>(), "gender")
    private val popularityAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, kotlin.collections.emptySet<kotlin.Annotation>(), "popularity")

    /**
     * Writes keys in the same order as the options list. A null person is rejected rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TmdbPerson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("combined_credits")
        combinedCreditsAdapter.toJson(writer, value_.combinedCredits)
        writer.name("place_of_birth")
        stringAdapter.toJson(writer, value_.placeOfBirth)
        writer.name("birthday")
        birthDayAdapter.toJson(writer, value_.birthDay)
        writer.name("known_for_department")
        stringAdapter.toJson(writer, value_.knownForDepartment)
        writer.name("known_for")
        knownForAdapter.toJson(writer, value_.knownFor)
        writer.name("deathday")
        birthDayAdapter.toJson(writer, value_.deathDay)
        writer.name("also_known_as")
        alsoKnownAsAdapter.toJson(writer, value_.alsoKnownAs)
        writer.name("biography")
        stringAdapter.toJson(writer, value_.biography)
        writer.name("profile_path")
        stringAdapter.toJson(writer, value_.profilePath)
        writer.name("adult")
        adultAdapter.toJson(writer, value_.adult)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("popularity")
        popularityAdapter.toJson(writer, value_.popularity)
        writer.name("imdb_id")
        stringAdapter.toJson(writer, value_.imdbId)
        writer.name("homepage")
        stringAdapter.toJson(writer, value_.homepage)
        writer.endObject()
    }

    /**
     * Keys may arrive in any order; duplicates overwrite earlier values, and unknown keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): TmdbPerson? {
        reader.beginObject()
        // Starts with every bit set. Bit n stands for constructor parameter n, and a set bit asks
        // the default constructor to use that parameter's Kotlin default. Reading a defaulted
        // property clears its bit.
        var mask0 = -1
        var id: Long? = null
        var name: String? = null
        var combinedCredits: PersonCredits? = null
        var placeOfBirth: String? = null
        var birthDay: Date? = null
        var knownForDepartment: String? = null
        var knownFor: List<TmdbMedia>? = null
        var deathDay: Date? = null
        var alsoKnownAs: MutableList<String>? = null
        var biography: String? = null
        var profilePath: String? = null
        // Placeholders for the primitive parameters. They are passed to the reflective constructor
        // when the key is absent, where the still-set bit makes it ignore them.
        var adult: Boolean? = false
        var gender: Int? = null
        var popularity: Float? = 0f
        var imdbId: String? = null
        var homepage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: both name and value are consumed so the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id has no default, so it never clears a bit. An explicit JSON null fails
                    // here, while a missing key fails only after the object ends.
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is
                    // passed through instead of being replaced by the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    combinedCredits = combinedCreditsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    placeOfBirth = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    birthDay = birthDayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    knownForDepartment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    knownFor = knownForAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    deathDay = birthDayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    alsoKnownAs = alsoKnownAsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    biography = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    profilePath = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    adult = adultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adult",
                        "adult", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // Like id, gender is required and leaves bit 12 set.
                    gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                        "gender", reader)
                }
                13 -> {
                    popularity = popularityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("popularity", "popularity", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    imdbId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    homepage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff1001 keeps only bits 0 and 12 (id and gender) plus the unused upper half set. It
        // is reached only when all fourteen defaulted keys appeared, so no defaults are needed and
        // the !! calls below cannot fail. For example, if only "homepage" is missing, bit 15 stays
        // set, mask0 is 0xffff9001, and the else branch runs.
        return if (mask0 == 0xffff1001.toInt()) {
            TmdbPerson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                combinedCredits = combinedCredits,
                placeOfBirth = placeOfBirth,
                birthDay = birthDay,
                knownForDepartment = knownForDepartment,
                knownFor = knownFor,
                deathDay = deathDay,
                alsoKnownAs = alsoKnownAs,
                biography = biography,
                profilePath = profilePath,
                adult = adult!!,
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                popularity = popularity!!,
                imdbId = imdbId,
                homepage = homepage
            )
        } else {
            // Kotlin's synthetic default-argument constructor takes the sixteen properties, then
            // an Int mask, then a marker parameter. The primitive classes must match the declared
            // property types exactly or the lookup throws.
            val localConstructor: Constructor<TmdbPerson> = this.constructorRef ?:
                TmdbPerson::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, PersonCredits::class.java, String::class.java, Date::class.java, String::class.java, List::class.java, Date::class.java, List::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order. mask0 selects which values are
            // replaced by defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                combinedCredits,
                placeOfBirth,
                birthDay,
                knownForDepartment,
                knownFor,
                deathDay,
                alsoKnownAs,
                biography,
                profilePath,
                adult,
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                popularity,
                imdbId,
                homepage,
                mask0,
                null
            )
        }
    }

    /**
     * Gives a fixed label naming the target type, useful when Moshi lists adapters in error
     * messages.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("TmdbPerson").append(')')
        }
}
