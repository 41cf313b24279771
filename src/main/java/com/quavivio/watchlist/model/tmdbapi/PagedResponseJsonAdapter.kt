/*
 * Converts PagedResponse<T> to and from JSON. The three integer counters go through an Int
 * adapter, and the results array goes through a List<T> adapter built from the single type
 * argument passed in. The counters are required: a JSON null for one throws while it is read, and
 * an absent one throws after the object ends. Only results is optional. It is tracked by one mask
 * bit, which picks between the direct constructor and a cached reflective one that applies the
 * default.
 */
package com.quavivio.watchlist.model.tmdbapi

import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PagedResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<PagedResponse<T>>() {
  /**
   * Runs before the property initializers below, so a wrong number of type arguments fails before
   * types[0] is read.
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("page", "total_results",
      "total_pages", "results")

  /**
   * fromJson on this adapter can still return null for a JSON null, which the branches in fromJson
   * turn into an error naming the field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "page")

  private val nullableListOfTAdapter: JsonAdapter<List<T>?>

  @Volatile
  private var constructorRef: Constructor<PagedResponse<T>>? = null

  /**
   * Placed after the require, so types is known to hold exactly one element; e.g. a type argument
   * of String gives an adapter for List<String>.
   */
  init {
    val tType: Type = types[0]
    nullableListOfTAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, tType),
        setOf(), "results")
  }

  override fun toJson(writer: JsonWriter, value: PagedResponse<T>?) {
    // A null value is rejected; otherwise the three counters and then results are written in a
    // fixed order.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("total_results")
    intAdapter.toJson(writer, value.totalResults)
    writer.name("total_pages")
    intAdapter.toJson(writer, value.totalPages)
    writer.name("results")
    nullableListOfTAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PagedResponse<T> {
    var page: Int? = null
    var totalResults: Int? = null
    var totalPages: Int? = null
    var results: List<T>? = null
    // Only bit 3, for results, is ever cleared; the counters are checked through their null state
    // instead of the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        1 -> totalResults = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalResults",
            "total_results", reader)
        2 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
            "total_pages", reader)
        3 -> {
          results = nullableListOfTAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when results appeared; e.g. {"page":1,"total_results":0,"total_pages":0} leaves
    // mask0 at -1 and goes to the reflective branch, where the set bit 3 gives results its default
    // of null.
    return if (mask0 == 0xfffffff7.toInt()) {
      PagedResponse(
          page = page ?: throw Util.missingProperty("page", "page", reader),
          totalResults = totalResults ?: throw Util.missingProperty("totalResults", "total_results",
              reader),
          totalPages = totalPages ?: throw Util.missingProperty("totalPages", "total_pages",
              reader),
          results = results
      )
    } else {
      // The cast is unchecked because the lookup works on the raw class, whose List parameter
      // accepts a list of any element type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PagedResponse<T>> = this.constructorRef ?:
          (PagedResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          as Constructor<PagedResponse<T>>).also { this.constructorRef = it }
      // Missing counters are still reported here, before the constructor runs, checked in the
      // order page, total_results, total_pages.
      localConstructor.newInstance(
          page ?: throw Util.missingProperty("page", "page", reader),
          totalResults ?: throw Util.missingProperty("totalResults", "total_results", reader),
          totalPages ?: throw Util.missingProperty("totalPages", "total_pages", reader),
          results,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PagedResponse").append(')') }
}
