/*
 * Converts movie JSON objects to TmdbMovie instances and back through Moshi. When reading,
 * fromJson matches each key against a fixed name table, decodes its value with a per-type delegate
 * adapter, and records in a bit mask which of the 27 properties appeared. If every property
 * appeared, it calls the TmdbMovie constructor directly. Otherwise it calls the Kotlin defaults
 * constructor through reflection, caching it in constructorRef, and passes the mask so that absent
 * properties take their declared defaults. toJson writes every property back under the same JSON
 * names, and the delegate adapters are built once per instance and shared by both directions.
 */
package com.quavivio.watchlist.model.tmdbapi.movie

import com.quavivio.watchlist.model.tmdbapi.ContentRating
import com.quavivio.watchlist.model.tmdbapi.SpokenLanguage
import com.quavivio.watchlist.model.tmdbapi.Videos
import com.quavivio.watchlist.model.tmdbapi.genre.Genre
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * The Moshi instance is used only while this adapter is being built, to look up the delegate
 * adapters, and it is not kept afterwards.
 */
class TmdbMovieJsonAdapter(moshi: Moshi) : JsonAdapter<TmdbMovie>() {

  /**
   * The position of each name is the index that selectName returns, so the order must match the
   * when branches in fromJson; for example, "account_rating" at index 26 feeds contentRating.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adult",
      "backdrop_path", "budget", "genres", "genre_ids", "homepage", "id", "imdb_id",
      "original_language", "original_title", "overview", "popularity", "poster_path",
      "production_companies", "production_countries", "release_date", "revenue", "runtime",
      "spoken_languages", "status", "tagline", "title", "video", "videos", "vote_average",
      "vote_count", "account_rating")

  /**
   * This adapter is shared by adult and video. The name passed with each delegate only labels that
   * lookup and does not limit where the adapter is used.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "adult")

  /**
   * This adapter is shared by every string property (backdropPath, homepage, imdbId,
   * originalLanguage, originalTitle, overview, posterPath, status, tagLine, title), and it lets
   * JSON null through as a Kotlin null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "backdropPath")

  /**
   * This adapter is shared by budget, id, revenue and voteCount, each of which rejects null at its
   * call site.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "budget")

  private val nullableListOfGenreAdapter: JsonAdapter<List<Genre>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Genre::class.java), emptySet(), "genres")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "genreIds")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "popularity")

  private val nullableListOfProductionCompanyAdapter: JsonAdapter<List<ProductionCompany>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductionCompany::class.java), emptySet(), "productionCompanies")

  private val nullableListOfProductionCountryAdapter: JsonAdapter<List<ProductionCountry>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductionCountry::class.java), emptySet(), "productionCountries")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "releaseDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "runtime")

  private val nullableListOfSpokenLanguageAdapter: JsonAdapter<List<SpokenLanguage>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SpokenLanguage::class.java), emptySet(), "spokenLanguages")

  private val nullableVideosAdapter: JsonAdapter<Videos?> = moshi.adapter(Videos::class.java,
      emptySet(), "videos")

  private val nullableContentRatingAdapter: JsonAdapter<ContentRating?> = moshi.adapter(ContentRating::class.java, emptySet(), "contentRating")

  @Volatile
  private var constructorRef: Constructor<TmdbMovie>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TmdbMovie").append(')')
    }

  /**
   * The method consumes exactly one JSON object and throws through Util.unexpectedNull when a
   * non-null property holds a JSON null.
   */
  override fun fromJson(reader: JsonReader): TmdbMovie {
    // The non-null starting values matter for primitive parameters. When a key is absent, these
    // values are still handed to newInstance, which must unbox them into primitive parameters, and
    // a null there would make the reflective call fail.
    var adult: Boolean? = false
    var backdropPath: String? = null
    var budget: Long? = 0L
    var genres: List<Genre>? = null
    var genreIds: List<Int>? = null
    var homepage: String? = null
    var id: Long? = 0L
    var imdbId: String? = null
    var originalLanguage: String? = null
    var originalTitle: String? = null
    var overview: String? = null
    var popularity: Float? = 0f
    var posterPath: String? = null
    var productionCompanies: List<ProductionCompany>? = null
    var productionCountries: List<ProductionCountry>? = null
    var releaseDate: Date? = null
    var revenue: Long? = 0L
    var runtime: Int? = 0
    var spokenLanguages: List<SpokenLanguage>? = null
    var status: String? = null
    var tagLine: String? = null
    var title: String? = null
    var video: Boolean? = false
    var videos: Videos? = null
    var voteAverage: Float? = 0f
    var voteCount: Long? = 0L
    var contentRating: ContentRating? = null
    // Bit i stands for option index i and starts set, meaning "not seen". Each matched key clears
    // its bit, and a repeated key clears the same bit again while its later value replaces the
    // earlier one.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys that are not in options return -1 and fall through to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          // Null is refused here because the property is non-null. The first string names the
          // Kotlin property and the second names the JSON key, so the two differ for voteAverage
          // and voteCount.
          adult = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adult", "adult",
              reader)
          // Clearing bit 0 turns a mask of -1 into 0xfffffffe. Later branches clear bit 1, then
          // bit 2, and so on.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null is stored and still clears the bit, so it overrides any declared
          // default rather than falling back to it.
          backdropPath = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          budget = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("budget", "budget",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          genres = nullableListOfGenreAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          genreIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          homepage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          imdbId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          originalLanguage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          originalTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          overview = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          popularity = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popularity",
              "popularity", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          posterPath = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          productionCompanies = nullableListOfProductionCompanyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          productionCountries = nullableListOfProductionCountryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          releaseDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          revenue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revenue", "revenue",
              reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          runtime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runtime", "runtime",
              reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          spokenLanguages = nullableListOfSpokenLanguageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          tagLine = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          video = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video",
              reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          videos = nullableVideosAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          voteAverage = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteAverage",
              "vote_average", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          voteCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteCount",
              "vote_count", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          // This value comes from the "account_rating" key, not from a key named after the
          // property.
          contentRating = nullableContentRatingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This call requires the reader to be at the end of the current object, so it fails if the
    // loop stopped anywhere else.
    reader.endObject()
    // Bits 0 to 26 cleared with bits 27 to 31 still set gives 0xf8000000, which means all 27 keys
    // were seen. If only "adult" was missing, bit 0 stays set, the mask becomes 0xf8000001, and
    // the reflective path is taken.
    return if (mask0 == 0xf8000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TmdbMovie(
          adult = adult!!,
          backdropPath = backdropPath,
          budget = budget!!,
          genres = genres,
          genreIds = genreIds,
          homepage = homepage,
          id = id!!,
          imdbId = imdbId,
          originalLanguage = originalLanguage,
          originalTitle = originalTitle,
          overview = overview,
          popularity = popularity!!,
          posterPath = posterPath,
          productionCompanies = productionCompanies,
          productionCountries = productionCountries,
          releaseDate = releaseDate,
          revenue = revenue!!,
          runtime = runtime!!,
          spokenLanguages = spokenLanguages,
          status = status,
          tagLine = tagLine,
          title = title,
          video = video!!,
          videos = videos,
          voteAverage = voteAverage!!,
          voteCount = voteCount!!,
          contentRating = contentRating
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TmdbMovie> = this.constructorRef ?:
          TmdbMovie::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, Long::class.java, List::class.java, List::class.java,
          String::class.java, Long::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Float::class.java, String::class.java, List::class.java,
          List::class.java, Date::class.java, Long::class.java, Int::class.java, List::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.java,
          Videos::class.java, Float::class.java, Long::class.java, ContentRating::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the 27 values in the argument list. A set bit tells the defaults
      // constructor to ignore the passed value and use the declared default, and the trailing
      // marker argument is always null.
      localConstructor.newInstance(
          adult,
          backdropPath,
          budget,
          genres,
          genreIds,
          homepage,
          id,
          imdbId,
          originalLanguage,
          originalTitle,
          overview,
          popularity,
          posterPath,
          productionCompanies,
          productionCountries,
          releaseDate,
          revenue,
          runtime,
          spokenLanguages,
          status,
          tagLine,
          title,
          video,
          videos,
          voteAverage,
          voteCount,
          contentRating,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every property is written, in option order, even when its value is null. Whether a null is
   * emitted or its name is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TmdbMovie?) {
    // Callers that need null support must wrap this adapter with nullSafe(), because this method
    // rejects null outright.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adult")
    booleanAdapter.toJson(writer, value_.adult)
    writer.name("backdrop_path")
    stringAdapter.toJson(writer, value_.backdropPath)
    writer.name("budget")
    longAdapter.toJson(writer, value_.budget)
    writer.name("genres")
    nullableListOfGenreAdapter.toJson(writer, value_.genres)
    writer.name("genre_ids")
    nullableListOfIntAdapter.toJson(writer, value_.genreIds)
    writer.name("homepage")
    stringAdapter.toJson(writer, value_.homepage)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("imdb_id")
    stringAdapter.toJson(writer, value_.imdbId)
    writer.name("original_language")
    stringAdapter.toJson(writer, value_.originalLanguage)
    writer.name("original_title")
    stringAdapter.toJson(writer, value_.originalTitle)
    writer.name("overview")
    stringAdapter.toJson(writer, value_.overview)
    writer.name("popularity")
    floatAdapter.toJson(writer, value_.popularity)
    writer.name("poster_path")
    stringAdapter.toJson(writer, value_.posterPath)
    writer.name("production_companies")
    nullableListOfProductionCompanyAdapter.toJson(writer, value_.productionCompanies)
    writer.name("production_countries")
    nullableListOfProductionCountryAdapter.toJson(writer, value_.productionCountries)
    writer.name("release_date")
    nullableDateAdapter.toJson(writer, value_.releaseDate)
    writer.name("revenue")
    longAdapter.toJson(writer, value_.revenue)
    writer.name("runtime")
    intAdapter.toJson(writer, value_.runtime)
    writer.name("spoken_languages")
    nullableListOfSpokenLanguageAdapter.toJson(writer, value_.spokenLanguages)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("tagline")
    stringAdapter.toJson(writer, value_.tagLine)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("video")
    booleanAdapter.toJson(writer, value_.video)
    writer.name("videos")
    nullableVideosAdapter.toJson(writer, value_.videos)
    writer.name("vote_average")
    floatAdapter.toJson(writer, value_.voteAverage)
    writer.name("vote_count")
    longAdapter.toJson(writer, value_.voteCount)
    // contentRating is written under "account_rating", which mirrors the key that fromJson reads
    // it from.
    writer.name("account_rating")
    nullableContentRatingAdapter.toJson(writer, value_.contentRating)
    writer.endObject()
  }
}
