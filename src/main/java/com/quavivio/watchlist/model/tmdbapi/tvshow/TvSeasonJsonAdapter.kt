/*
 * Converts TvSeason objects to and from JSON using the keys its @Json annotations name, and passes
 * dates, episode lists and primitives to adapters obtained from the given Moshi when this adapter
 * is built. fromJson gathers values into locals and clears one bit in mask0 for each recognized
 * key. If all eight keys arrived it calls the TvSeason constructor directly; otherwise it invokes
 * a reflectively located defaults constructor, cached in constructorRef, which fills absent
 * properties with TvSeason's declared defaults.
 */
package com.quavivio.watchlist.model.tmdbapi.tvshow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class TvSeasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TvSeason>() {
  /**
   * Position in this list is both the index selectName yields and the mask bit cleared, and it
   * matches TvSeason's parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("air_date", "episodes",
      "episode_count", "id", "name", "overview", "poster_path", "season_number")

  private val airDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "airDate")

  /**
   * Each episode is parsed by whatever TvEpisode adapter the Moshi supplies.
   */
  private val episodesAdapter: JsonAdapter<List<TvEpisode>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TvEpisode::class.java),
      emptySet(), "episodes")

  /**
   * Shared by episodeCount and seasonNumber; longAdapter handles only id, and stringAdapter
   * handles the three strings.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "episodeCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<TvSeason>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TvSeason)"

  /**
   * Writes all eight keys in declaration order; a null season throws instead of emitting JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: TvSeason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("air_date")
    airDateAdapter.toJson(writer, value_.airDate)
    writer.name("episodes")
    episodesAdapter.toJson(writer, value_.episodes)
    writer.name("episode_count")
    integerAdapter.toJson(writer, value_.episodeCount)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("overview")
    stringAdapter.toJson(writer, value_.overview)
    writer.name("poster_path")
    stringAdapter.toJson(writer, value_.posterPath)
    writer.name("season_number")
    integerAdapter.toJson(writer, value_.seasonNumber)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TvSeason? {
    var airDate: Date? = null
    var episodes: List<TvEpisode>? = null
    var episodeCount: Int? = 0
    var id: Long? = 0L
    var name: String? = null
    var overview: String? = null
    var posterPath: String? = null
    var seasonNumber: Int? = 0
    // Starts with all bits set; keys clear bits 0 to 7 in options order, and the final test checks
    // whether all eight are clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          airDate = airDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          episodes = episodesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // JSON null for either Int or for id aborts parsing, whereas an absent key falls back to
          // 0.
          episodeCount = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeCount",
              "episode_count", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit null string still clears its bit, although TvSeason's default here is null
          // anyway.
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          overview = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          posterPath = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          seasonNumber = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seasonNumber",
              "season_number", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: TvSeason
    // Worked case: JSON with only id and season_number clears bits 3 and 7, leaving the low byte
    // 0x77, so mask0 is 0xffffff77 and the defaults path builds a season with episodeCount 0 and
    // the other unseen fields null.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = TvSeason(
          airDate = airDate,
          episodes = episodes,
          episodeCount = episodeCount!!,
          id = id!!,
          name = name,
          overview = overview,
          posterPath = posterPath,
          seasonNumber = seasonNumber!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<TvSeason>? = constructorRef
      if (localConstructor == null) {
        // The types follow TvSeason's eight parameters, then an Int for the mask and the marker
        // class; any change to TvSeason's constructor has to be copied here or
        // getDeclaredConstructor throws NoSuchMethodException.
        localConstructor = TvSeason::class.java.getDeclaredConstructor(Date::class.java, 
            MutableList::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, 
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Values for unseen keys are the placeholders set at the top of fromJson, and the
      // constructor ignores them because their bits are still set.
      result = localConstructor.newInstance(
          airDate, /* 0X0001 */
          episodes, /* 0X0002 */
          episodeCount, /* 0X0004 */
          id, /* 0X0008 */
          name, /* 0X0010 */
          overview, /* 0X0020 */
          posterPath, /* 0X0040 */
          seasonNumber, /* 0X0080 */
          mask0,  // mask0
          null // DefaultConstructorMarker
      )
    }
    return result
  }
}
