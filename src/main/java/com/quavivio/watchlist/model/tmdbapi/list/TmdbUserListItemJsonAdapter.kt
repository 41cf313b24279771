/*
 * Converts TmdbUserListItem to and from JSON for Moshi, using one delegate adapter per value type,
 * each taken from the Moshi instance at construction. Writing passes all 19 fields to their
 * adapters in options order. Reading collects each recognized key into a local and clears that
 * field's bit in a mask. If all 19 keys were seen, it calls the plain constructor. Otherwise it
 * calls a defaults-aware constructor, found by reflection and cached in constructorRef after first
 * use.
 */
package com.quavivio.watchlist.model.tmdbapi.list

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TmdbUserListItemJsonAdapter(moshi: Moshi) : JsonAdapter<TmdbUserListItem>() {
    /**
     * Name order fixes the indices returned by selectName, which the when branches in fromJson
     * match one to one. Inserting a name shifts every later index and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iso_639_1", "id", "featured",
            "description", "revenue", "public", "account_object_id", "name",
            "updated_at", "created_at", "runtime", "average_rating", "iso_3166_1",
            "adult", "number_of_items", "page", "total_results", "total_pages",
            "results")

    /**
     * One nullable String adapter serves all eight string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "iso6391")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * Shared by featured, runtime, adult, numberOfItems, page, totalResults and totalPages. A null
     * it returns for an explicit JSON null is caught by the elvis throws in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "featured")

    /**
     * public has no fixed type, so it holds whatever Moshi's Object adapter produces for the JSON
     * value.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "public")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "averageRating")

    private val mediaListAdapter: JsonAdapter<List<TmdbMedia>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TmdbMedia::class.java),
            emptySet(), "results")

    /**
     * Caches the reflective constructor lookup. Volatile makes a value stored by one thread
     * visible to others, and two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TmdbUserListItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TmdbUserListItem)"

    override fun toJson(writer: JsonWriter, value: TmdbUserListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is handed to its adapter whether it is null or zero, in the same key order
        // as options.
        writer.beginObject()
        writer.name("iso_639_1")
        stringAdapter.toJson(writer, value.iso6391)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("featured")
        intAdapter.toJson(writer, value.featured)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("revenue")
        stringAdapter.toJson(writer, value.revenue)
        writer.name("public")
        // public and numberOfItems are private properties of the model, so both are written
        // through its getter functions.
        anyAdapter.toJson(writer, value.getPublicValue())
        writer.name("account_object_id")
        stringAdapter.toJson(writer, value.accountObjectId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)
        writer.name("runtime")
        intAdapter.toJson(writer, value.runtime)
        writer.name("average_rating")
        floatAdapter.toJson(writer, value.averageRating)
        writer.name("iso_3166_1")
        stringAdapter.toJson(writer, value.iso31661)
        writer.name("adult")
        intAdapter.toJson(writer, value.adult)
        writer.name("number_of_items")
        intAdapter.toJson(writer, value.getNumberOfItems())
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("total_results")
        intAdapter.toJson(writer, value.totalResults)
        writer.name("total_pages")
        intAdapter.toJson(writer, value.totalPages)
        writer.name("results")
        mediaListAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * The locals start at the same values as the model's defaults, so a missing key and the
     * defaulting constructor agree.
     */
    override fun fromJson(reader: JsonReader): TmdbUserListItem {
        var iso6391: String? = null
        var id: Long = 0
        var featured: Int = 0
        var description: String? = null
        var revenue: String? = null
        var `public`: Any? = null
        var accountObjectId: String? = null
        var name: String? = null
        var updatedAt: String? = null
        var created_at: String? = null
        var runtime: Int = 0
        var averageRating: Float = 0f
        var iso31661: String? = null
        var adult: Int = 0
        var numberOfItems: Int = 0
        var page: Int = 0
        var totalResults: Int = 0
        var totalPages: Int = 0
        var results: List<TmdbMedia>? = null
        // Starts with all 32 bits set. Branch n clears bit n (1 shl n), so a key seen twice
        // overwrites the value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iso6391 = stringAdapter.fromJson(reader)
                    // A nullable field accepts an explicit JSON null as a value and still clears
                    // its bit, which gives the same null its default would.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // Primitive fields cannot hold null, so an explicit JSON null throws a
                    // JsonDataException naming the property and the JSON path.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    featured = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featured",
                            "featured", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    revenue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    `public` = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    accountObjectId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    created_at = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    runtime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runtime",
                            "runtime", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    averageRating = floatAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("averageRating", "average_rating", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    iso31661 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    adult = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adult",
                            "adult", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    numberOfItems = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("numberOfItems", "number_of_items", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                            reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    totalResults = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("totalResults", "total_results", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    totalPages = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("totalPages", "total_pages", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // results is nullable, so a JSON null list is stored without error, unlike the
                    // primitive fields.
                    results = mediaListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x0fff80000.toInt() is 0xFFF80000, with bits 19 to 31 set and bits 0 to 18 clear, which
        // holds only when all 19 keys were read. For example, a body with just "id" and "name"
        // leaves mask0 as -1 and not 0x2 and not 0x80, which is 0xFFFFFF7D, so control goes to the
        // else branch.
        if (mask0 == 0x0fff80000.toInt()) {

            return TmdbUserListItem(
                iso6391 = iso6391,
                id = id,
                featured = featured,
                description = description,
                revenue = revenue,
                `public` = `public`,
                accountObjectId = accountObjectId,
                name = name,
                updatedAt = updatedAt,
                created_at = created_at,
                runtime = runtime,
                averageRating = averageRating,
                iso31661 = iso31661,
                adult = adult,
                numberOfItems = numberOfItems,
                page = page,
                totalResults = totalResults,
                totalPages = totalPages,
                results = results
            )
        } else {
            // Uses the constructor taking the 19 values plus an Int mask and a marker. Through it,
            // Kotlin substitutes each parameter's declared default wherever the parameter's mask
            // bit is still set. It is looked up by reflection once and then reused.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TmdbUserListItem> = this.constructorRef ?: TmdbUserListItem::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // mask0 fills the mask slot and null fills the marker slot. In the "id" and "name"
            // example, those two fields keep their parsed values and every other field takes its
            // declared default, which equals the local's starting value.
            return localConstructor.newInstance(
                iso6391,
                id,
                featured,
                description,
                revenue,
                `public`,
                accountObjectId,
                name,
                updatedAt,
                created_at,
                runtime,
                averageRating,
                iso31661,
                adult,
                numberOfItems,
                page,
                totalResults,
                totalPages,
                results,
                mask0,
                null
            )
        }
    }
}
