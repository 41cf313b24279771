/*
 * Converts TvEpisode objects to and from JSON objects whose snake_case keys map onto its thirteen
 * properties. Each value is handed to an adapter fetched once from the supplied Moshi when this
 * adapter is built. toJson writes the keys in a fixed order. fromJson collects values into locals
 * and clears one bit of mask0 for each key it sees, then calls the TvEpisode constructor directly
 * if every key appeared, or a reflectively found defaults constructor that fills in the missing
 * ones. The cached constructor in constructorRef is the only state kept across calls.
 */
package com.quavivio.watchlist.model.tmdbapi.tvshow

import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class TvEpisodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TvEpisode>() {
  /**
   * The index of each name here is both the value selectName returns in fromJson and the bit
   * cleared in mask0, so reordering or inserting names means changing the when branches and the
   * mask constants too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("air_date", "episode_number",
      "id", "name", "overview", "production_code", "season_number", "show_id", "still_path",
      "vote_average", "vote_count", "crew", "guest_stars")

  /**
   * Each moshi.adapter call runs once per adapter instance, and the trailing string only labels
   * lookup errors. Moshi has no built-in Date adapter, so the Moshi passed in must have one
   * registered or construction fails.
   */
  private val airDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "airDate")

  /**
   * This single Long adapter serves all five Long properties, even though its label names only
   * episodeNumber.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "episodeNumber")

  /**
   * Shared by name, overview, productionCode and stillPath.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "voteAverage")

  private val crewsAdapter: JsonAdapter<List<Crew>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Crew::class.java), emptySet(),
      "crews")

  private val guestStarsAdapter: JsonAdapter<List<Cast>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Cast::class.java), emptySet(),
      "guestStars")

  @Volatile
  private var constructorRef: Constructor<TvEpisode>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TvEpisode)"

  /**
   * Throws rather than writing JSON null, so nullable values must go through nullSafe(); the date
   * and the nested lists are written by their own adapters.
   */
  override fun toJson(writer: JsonWriter, value_: TvEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("air_date")
    airDateAdapter.toJson(writer, value_.airDate)
    writer.name("episode_number")
    longAdapter.toJson(writer, value_.episodeNumber)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("overview")
    stringAdapter.toJson(writer, value_.overview)
    writer.name("production_code")
    stringAdapter.toJson(writer, value_.productionCode)
    writer.name("season_number")
    longAdapter.toJson(writer, value_.seasonNumber)
    writer.name("show_id")
    longAdapter.toJson(writer, value_.showId)
    writer.name("still_path")
    stringAdapter.toJson(writer, value_.stillPath)
    writer.name("vote_average")
    floatAdapter.toJson(writer, value_.voteAverage)
    writer.name("vote_count")
    longAdapter.toJson(writer, value_.voteCount)
    writer.name("crew")
    crewsAdapter.toJson(writer, value_.crews)
    writer.name("guest_stars")
    guestStarsAdapter.toJson(writer, value_.guestStars)
    writer.endObject()
  }

  /**
   * The starting zeros and nulls are placeholders: they reach TvEpisode only in the
   * defaults-constructor call, where a set mask bit makes it ignore them and use its own default.
   */
  override fun fromJson(reader: JsonReader): TvEpisode? {
    var airDate: Date? = null
    var episodeNumber: Long? = 0L
    var id: Long? = 0L
    var name: String? = null
    var overview: String? = null
    var productionCode: String? = null
    var seasonNumber: Long? = 0L
    var showId: Long? = 0L
    var stillPath: String? = null
    var voteAverage: Float? = 0f
    var voteCount: Long? = 0L
    var crews: List<Crew>? = null
    var guestStars: List<Cast>? = null
    // All 32 bits start set, and each recognized key clears its bit (bit 0 for air_date up to bit
    // 12 for guest_stars), so a repeated key just overwrites the value while its bit stays clear.
    // The hex literals exceed Int range, hence toInt().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches against options and returns -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> {
          // Nullable properties accept JSON null; reading null still clears the bit, so an
          // explicit null overrides whatever default TvEpisode would supply.
          airDate = airDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for a non-null number fails the whole parse through
          // Util.unexpectedNull, which names both the property and its JSON key; a missing key is
          // instead left to the default.
          episodeNumber = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeNumber",
              "episode_number", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          overview = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          productionCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          seasonNumber = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seasonNumber",
              "season_number", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          showId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showId", "show_id",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          stillPath = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          voteAverage = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteAverage",
              "vote_average", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          voteCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteCount",
              "vote_count", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          crews = crewsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          guestStars = guestStarsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well as the name keeps the loop aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: TvEpisode
    // This equals 0xffffe000 only when the low 13 bits are all clear, meaning every key was
    // present. For example, a response lacking crew and guest_stars leaves bits 11 and 12 set,
    // mask0 is 0xfffff800, and the defaults path runs. The !! operands cannot be null because
    // those locals only ever hold non-null values.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = TvEpisode(
          airDate = airDate,
          episodeNumber = episodeNumber!!,
          id = id!!,
          name = name,
          overview = overview,
          productionCode = productionCode,
          seasonNumber = seasonNumber!!,
          showId = showId!!,
          stillPath = stillPath,
          voteAverage = voteAverage!!,
          voteCount = voteCount!!,
          crews = crews,
          guestStars = guestStars)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<TvEpisode>? = constructorRef
      if (localConstructor == null) {
        // The parameter list mirrors TvEpisode's thirteen properties in order, followed by the Int
        // bitmask and the marker type; any change to TvEpisode's primary constructor must be
        // copied here or getDeclaredConstructor throws NoSuchMethodException.
        localConstructor = TvEpisode::class.java.getDeclaredConstructor(Date::class.java, 
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, String::class.java, Float::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, MutableList::class.java, MutableList::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Boxed locals are passed in declaration order; the constructor uses its own default for
      // every parameter whose bit is still set in mask0, and the trailing null fills the marker
      // slot.
      result = localConstructor.newInstance(
          airDate, /* 0X0001 */
          episodeNumber, /* 0X0002 */
          id, /* 0X0004 */
          name, /* 0X0008 */
          overview, /* 0X0010 */
          productionCode, /* 0X0020 */
          seasonNumber, /* 0X0040 */
          showId, /* 0X0080 */
          stillPath, /* 0X0100 */
          voteAverage, /* 0X0200 */
          voteCount, /* 0X0400 */
          crews, /* 0X0800 */
          guestStars, /* 0X1000 */
          mask0,  // mask0
          null // DefaultConstructorMarker
      )
    }
    return result
  }
}
