/*
 * Converts TmdbMedia to and from JSON with Moshi key by key, in the style of Moshi's generated
 * adapters. The constructor fetches one delegate adapter per value type from the given Moshi, and
 * both toJson and fromJson share these adapters and the options table. fromJson records in a
 * bitmask which of the 22 keys appeared. It calls the plain constructor when all of them did.
 * Otherwise it calls the Kotlin synthetic defaults constructor, which is found by reflection and
 * cached in constructorRef, so that missing keys take the defaults declared on TmdbMedia.
 */
package com.quavivio.watchlist.model.tmdbapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class TmdbMediaJsonAdapter(moshi: Moshi) : JsonAdapter<TmdbMedia>() {

  /**
   * Key names are listed in the same order as the when branches in fromJson, because selectName
   * returns the index into this list. Reordering the list without renumbering the branches would
   * put values into the wrong fields.
   */
  private val options = JsonReader.Options.of(
    "media_type",
    "adult",
    "backdrop_path",
    "genre_ids",
    "id",
    "original_language",
    "original_title",
    "original_name",
    "overview",
    "poster_path",
    "release_date",
    "first_air_date",
    "title",
    "name",
    "character",
    "department",
    "job",
    "video",
    "popularity",
    "vote_average",
    "vote_count",
    "account_rating",
  )

  /**
   * One nullable String adapter serves all twelve text fields, from mediaType through job.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mediaType")

  /**
   * A primitive boolean adapter is shared by adult and video; fromJson turns a JSON null for
   * either one into an error rather than a default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.javaPrimitiveType, emptySet(), "adult",
  )

  /**
   * Built as List<Integer> so each genre id is read as a boxed Int.
   */
  private val listOfIntAdapter = moshi.adapter<List<Int>>(
    Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "genreIds",
  )

  /**
   * Shared by id and voteCount, which, like the booleans and floats, reject JSON null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must supply one or
   * this lookup fails when the adapter is built. It serves releaseDate and firstAirDate.
   */
  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(java.util.Date::class.java, emptySet(), "releaseDate")

  /**
   * Shared by popularity and voteAverage.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "popularity")

  /**
   * ContentRating is handled by whatever adapter the given Moshi provides for that class.
   */
  private val contentRatingAdapter: JsonAdapter<ContentRating?> =
    moshi.adapter(ContentRating::class.java, emptySet(), "contentRating")

  /**
   * Filled on the first fromJson call that needs the defaults constructor and reused after that.
   * Volatile makes the stored reference visible to other threads. Two threads racing here may each
   * look the constructor up once and store it.
   */
  @Volatile
  private var constructorRef: Constructor<TmdbMedia>? = null

  /**
   * The text is fixed; 34 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("TmdbMedia").append(')')
  }

  /**
   * Writes every property under its JSON key in a fixed order. A null TmdbMedia is refused, so
   * callers that may pass null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: TmdbMedia?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("media_type")
    stringAdapter.toJson(writer, value.mediaType)
    writer.name("adult")
    booleanAdapter.toJson(writer, value.adult)
    writer.name("backdrop_path")
    stringAdapter.toJson(writer, value.backdropPath)
    writer.name("genre_ids")
    listOfIntAdapter.toJson(writer, value.genreIds)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("original_language")
    stringAdapter.toJson(writer, value.originalLanguage)
    writer.name("original_title")
    stringAdapter.toJson(writer, value.originalTitle)
    writer.name("original_name")
    stringAdapter.toJson(writer, value.originalName)
    writer.name("overview")
    stringAdapter.toJson(writer, value.overview)
    writer.name("poster_path")
    stringAdapter.toJson(writer, value.posterPath)
    writer.name("release_date")
    dateAdapter.toJson(writer, value.releaseDate)
    writer.name("first_air_date")
    dateAdapter.toJson(writer, value.firstAirDate)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("character")
    stringAdapter.toJson(writer, value.character)
    writer.name("department")
    stringAdapter.toJson(writer, value.department)
    writer.name("job")
    stringAdapter.toJson(writer, value.job)
    writer.name("video")
    booleanAdapter.toJson(writer, value.video)
    writer.name("popularity")
    floatAdapter.toJson(writer, value.popularity)
    writer.name("vote_average")
    floatAdapter.toJson(writer, value.voteAverage)
    writer.name("vote_count")
    longAdapter.toJson(writer, value.voteCount)
    // contentRating goes out under account_rating, the same key fromJson reads it from.
    writer.name("account_rating")
    contentRatingAdapter.toJson(writer, value.contentRating)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TmdbMedia {
    // Each local starts at the same value as the matching default on TmdbMedia, and is then
    // overwritten only for keys present in the JSON.
    var mediaType: String? = null
    var adult = false
    var backdropPath: String? = null
    var genreIds: List<Int>? = null
    var id = 0L
    var originalLanguage: String? = null
    var originalTitle: String? = null
    var originalName: String? = null
    var overview: String? = null
    var posterPath: String? = null
    var releaseDate: Date? = null
    var firstAirDate: Date? = null
    var title: String? = null
    var name: String? = null
    var character: String? = null
    var department: String? = null
    var job: String? = null
    var video = false
    var popularity = 0f
    var voteAverage = 0f
    var voteCount = 0L
    var contentRating: ContentRating? = null
    // All bits start set. Each recognized key clears the bit of its options index, so after the
    // loop any set bit among the low 22 marks a key that was absent. If a key repeats, the later
    // value wins and its bit is simply cleared again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are skipped together with their values, so extra API fields
          // do no harm.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // For nullable fields, a JSON null is stored as null and still counts as present.
          mediaType = stringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }

        1 -> {
          // An explicit JSON null here throws a JsonDataException naming both the property and the
          // JSON key, since adult cannot hold null.
          adult = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adult", "adult", reader)
          mask = mask and 0x2.inv()
        }

        2 -> {
          backdropPath = stringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }

        3 -> {
          genreIds = listOfIntAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }

        4 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0x10.inv()
        }

        5 -> {
          originalLanguage = stringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }

        6 -> {
          originalTitle = stringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }

        7 -> {
          originalName = stringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }

        8 -> {
          overview = stringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }

        9 -> {
          posterPath = stringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }

        10 -> {
          releaseDate = dateAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }

        11 -> {
          firstAirDate = dateAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }

        12 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }

        13 -> {
          name = stringAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }

        14 -> {
          character = stringAdapter.fromJson(reader)
          mask = mask and 0x4000.inv()
        }

        15 -> {
          department = stringAdapter.fromJson(reader)
          mask = mask and 0x8000.inv()
        }

        16 -> {
          job = stringAdapter.fromJson(reader)
          mask = mask and 0x10000.inv()
        }

        17 -> {
          video = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video", reader)
          mask = mask and 0x20000.inv()
        }

        18 -> {
          popularity = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popularity", "popularity", reader)
          mask = mask and 0x40000.inv()
        }

        19 -> {
          voteAverage =
            floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteAverage", "vote_average", reader)
          mask = mask and 0x80000.inv()
        }

        20 -> {
          voteCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteCount", "vote_count", reader)
          mask = mask and 0x100000.inv()
        }

        21 -> {
          contentRating = contentRatingAdapter.fromJson(reader)
          mask = mask and 0x200000.inv()
        }
      }
    }
    // Consumes the closing brace so the reader is left just after this object for the caller.
    reader.endObject()
    // 0xFFC00000 is the mask with all 22 low bits cleared, meaning every key was seen. For
    // example, if only character is missing, bit 14 (0x4000) stays set, the mask is 0xFFC04000,
    // and the else branch runs.
    return if (mask == 0xFFC00000.toInt()) {
      // All parameters with defaults are set, invoke the primary constructor
      TmdbMedia(
        mediaType = mediaType,
        adult = adult,
        backdropPath = backdropPath,
        genreIds = genreIds,
        id = id,
        originalLanguage = originalLanguage,
        originalTitle = originalTitle,
        originalName = originalName,
        overview = overview,
        posterPath = posterPath,
        releaseDate = releaseDate,
        firstAirDate = firstAirDate,
        title = title,
        name = name,
        character = character,
        department = department,
        job = job,
        video = video,
        popularity = popularity,
        voteAverage = voteAverage,
        voteCount = voteCount,
        contentRating = contentRating,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
        ?: (
          TmdbMedia::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            List::class.java,
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Date::class.java,
            Date::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            ContentRating::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { constructorRef = it }
          )
      // The synthetic constructor takes the 22 values, then the mask, then null for the marker
      // parameter. A set mask bit makes Kotlin use that parameter's declared default instead of
      // the passed value. With 0xFFC04000, the passed character is ignored and its default null is
      // used.
      localConstructor.newInstance(
        mediaType,
        adult,
        backdropPath,
        genreIds,
        id,
        originalLanguage,
        originalTitle,
        originalName,
        overview,
        posterPath,
        releaseDate,
        firstAirDate,
        title,
        name,
        character,
        department,
        job,
        video,
        popularity,
        voteAverage,
        voteCount,
        contentRating,
        mask,
        null,
      )
    }
  }
}
