/*
 * Converts TV-show JSON objects to and from TmdbTvShow, mapping snake_case keys such as
 * "origin_country" and "account_rating" onto its properties. The constructor asks Moshi once for
 * one delegate adapter per property type, and both directions reuse them, so nested lists, dates,
 * episodes and objects are handled by those delegates. fromJson reads keys in any order and
 * records which ones appeared in two bit masks. It then builds the object with the full
 * constructor, or, when any key was missing, through a reflectively found constructor that fills
 * in defaults. toJson writes all 33 keys back in one fixed order.
 */
package com.quavivio.watchlist.model.tmdbapi.tvshow

import com.quavivio.watchlist.model.tmdbapi.ContentRating
import com.quavivio.watchlist.model.tmdbapi.ExternalIds
import com.quavivio.watchlist.model.tmdbapi.Videos
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import com.quavivio.watchlist.model.tmdbapi.genre.Genre
import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Delegate adapters are resolved eagerly in the constructor, so a nested type with no adapter
 * makes Moshi fail when this adapter is built, not on the first parse.
 */
class TmdbTvShowJsonAdapter(moshi: Moshi) : JsonAdapter<TmdbTvShow>() {

    /**
     * selectName returns the position of a key in this list, and that position is the branch
     * number in fromJson's when. Index i clears bit i of mask0, and index 32 clears bit 0 of
     * mask1. Adding, removing or reordering names here must be matched in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backdrop_path", "created_by",
        "episode_run_time", "first_air_date", "genres", "genre_ids", "homepage", "id",
        "in_production", "languages", "last_air_date", "last_episode_to_air", "name",
        "next_episode_to_air", "networks", "number_of_episodes", "number_of_seasons",
        "origin_country", "original_language", "original_name", "overview", "popularity",
        "poster_path", "production_companies", "seasons", "imdb_id", "status", "type",
        "vote_average", "vote_count", "videos", "external_ids", "account_rating")

    /**
     * Shared by every nullable string property: backdrop path, homepage, name, original language,
     * original name, overview, poster path, imdb id, status and type. The third argument names
     * only the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "backdropPath")

    private val crewListAdapter: JsonAdapter<List<Crew>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Crew::class.java), emptySet(), "createdBy")

    /**
     * Int::class.javaObjectType asks for a list of boxed integers, since list elements cannot be
     * primitives. This one instance reads both episode_run_time and genre_ids.
     */
    private val integerListAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Int::class.javaObjectType), emptySet(),
        "episodeRunTime")

    /**
     * Reads both first_air_date and last_air_date. How a date string becomes a Date depends on the
     * Date adapter registered with the Moshi instance passed in.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "firstAirDate")

    private val genreListAdapter: JsonAdapter<List<Genre>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Genre::class.java), emptySet(), "genres")

    /**
     * Bound to the primitive long type and reused for id, number_of_episodes, number_of_seasons
     * and vote_count. Its fromJson result is still null-checked at each use.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "inProduction")

    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "languages")

    /**
     * Reused for both last_episode_to_air and next_episode_to_air.
     */
    private val tvEpisodeAdapter: JsonAdapter<TvEpisode?> = moshi.adapter(TvEpisode::class.java,
        emptySet(), "lastEpisodeToAir")

    /**
     * Reads both networks and production_companies, which share the ProductionCompany element
     * type.
     */
    private val productionCompanyListAdapter: JsonAdapter<List<ProductionCompany>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductionCompany::class.java),
            emptySet(), "networks")

    @Volatile
    private var constructorRef: Constructor<TmdbTvShow>? = null

    /**
     * Serves both popularity and vote_average.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "popularity")

    private val tvSeasonListAdapter: JsonAdapter<List<TvSeason>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, TvSeason::class.java), emptySet(), "seasons")

    private val videosAdapter: JsonAdapter<Videos?> = moshi.adapter(Videos::class.java,
        emptySet(), "videos")

    private val externalIdsAdapter: JsonAdapter<ExternalIds?> = moshi.adapter(ExternalIds::class.java,
        emptySet(), "externalIds")

    /**
     * Reads and writes the account_rating key (index 32), not a key named after its type.
     */
    private val contentRatingAdapter: JsonAdapter<ContentRating?> =
        moshi.adapter(ContentRating::class.java, emptySet(), "contentRating")

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. A key whose value
     * is JSON null still counts as present, so a nullable property gets null rather than its
     * default. For the primitive properties (id, in_production, counts, popularity, vote average),
     * a null decode result fails through Util.unexpectedNull, which names both the property and
     * the JSON key.
     */
    override fun fromJson(reader: JsonReader): TmdbTvShow {
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // Only bit 0 of mask1 is ever cleared (by account_rating), so it ends as either -1 or -2.
        var mask1 = -1
        // The value must be a JSON object; any other token makes beginObject throw before any
        // property is read.
        reader.beginObject()

        var backdropPath: String? = null
        var createdBy: List<Crew>? = null
        var episodeRunTime: List<Int>? = null
        var firstAirDate: Date? = null
        var genres: List<Genre>? = null
        var genreIds: List<Int>? = null
        var homepage: String? = null
        // Placeholder for an absent primitive. Where its mask bit stays set, the constructor
        // chosen below replaces it with the declared default.
        var id: Long = 0L
        var inProduction = false
        var languages: List<String>? = null
        var lastAirDate: Date? = null
        var lastEpisodeToAir: TvEpisode? = null
        var name: String? = null
        var nextEpisodeToAir: TvEpisode? = null
        var networks: List<ProductionCompany>? = null
        var numberOfEpisodes: Long = 0L
        var numberOfSeasons: Long = 0L
        var originCountries: List<String>? = null
        var originalLanguage: String? = null
        var originalName: String? = null
        var overview: String? = null
        var popularity = 0.0f
        var posterPath: String? = null
        var productionCompanies: List<ProductionCompany>? = null
        var seasons: List<TvSeason>? = null
        var imdbId: String? = null
        var status: String? = null
        var type: String? = null
        var voteAverage = 0.0f
        var voteCount = 0L
        var videos: Videos? = null
        var externalIds: ExternalIds? = null
        var contentRating: ContentRating? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    backdropPath = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001.inv()
                }
                1 -> {
                    createdBy = crewListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002.inv()
                }
                2 -> {
                    episodeRunTime = integerListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004.inv()
                }
                3 -> {
                    firstAirDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008.inv()
                }
                4 -> {
                    genres = genreListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010.inv()
                }
                5 -> {
                    // Uses the same adapter as episode_run_time at index 2, but clears bit 0x20
                    // because genre_ids sits at index 5.
                    genreIds = integerListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020.inv()
                }
                6 -> {
                    homepage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040.inv()
                }
                7 -> {
                    // A JSON null for id is rejected rather than left at 0.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00080.inv()
                }
                8 -> {
                    // A JSON null for in_production is rejected rather than read as false.
                    inProduction = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inProduction", "in_production", reader)
                    mask0 = mask0 and 0x00100.inv()
                }
                9 -> {
                    languages = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200.inv()
                }
                10 -> {
                    lastAirDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400.inv()
                }
                11 -> {
                    lastEpisodeToAir = tvEpisodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800.inv()
                }
                12 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000.inv()
                }
                13 -> {
                    nextEpisodeToAir = tvEpisodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000.inv()
                }
                14 -> {
                    networks = productionCompanyListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000.inv()
                }
                15 -> {
                    numberOfEpisodes =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("numberOfEpisodes",
                                "number_of_episodes", reader)
                    mask0 = mask0 and 0x08000.inv()
                }
                16 -> {
                    numberOfSeasons =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("numberOfSeasons",
                                "number_of_seasons", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    originCountries = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    originalLanguage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    originalName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    overview = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    popularity = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("popularity", "popularity", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    posterPath = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    productionCompanies = productionCompanyListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    seasons = tvSeasonListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    imdbId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    voteAverage = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("voteAverage", "vote_average", reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    voteCount =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("voteCount", "vote_count", reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    videos = videosAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    externalIds = externalIdsAdapter.fromJson(reader)
                    // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types the literal as Long.
                    // toInt() turns it into Int.MIN_VALUE (only the sign bit set), and inv() then
                    // clears just bit 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    contentRating = contentRatingAdapter.fromJson(reader)
                    // The one property beyond the 32 bits of mask0 uses bit 0 of a second mask.
                    mask1 = mask1 and 0x00001.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // adapter.
        reader.endObject()

        // mask0 == 0 means keys 0 to 31 were all seen, and mask1 == -2 means account_rating was
        // seen too. For example, a body without "videos" leaves 0x40000000 set in mask0, so the
        // else branch runs.
        if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
            return TmdbTvShow(backdropPath,
                createdBy,
                episodeRunTime,
                firstAirDate,
                genres,
                genreIds,
                homepage,
                id,
                inProduction,
                languages,
                lastAirDate,
                lastEpisodeToAir,
                name,
                nextEpisodeToAir,
                networks,
                numberOfEpisodes,
                numberOfSeasons,
                originCountries,
                originalLanguage,
                originalName,
                overview,
                popularity,
                posterPath,
                productionCompanies,
                seasons,
                imdbId,
                status,
                type,
                voteAverage,
                voteCount,
                videos,
                externalIds,
                contentRating)
        } else {
            // Some properties were absent; the synthetic constructor applies their defaults.
            val constructorRef: Constructor<TmdbTvShow> =
                this.constructorRef
                    ?: TmdbTvShow::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        Date::class.java,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        Date::class.java,
                        TvEpisode::class.java,
                        String::class.java,
                        TvEpisode::class.java,
                        List::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Float::class.javaPrimitiveType,
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Float::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Videos::class.java,
                        ExternalIds::class.java,
                        ContentRating::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set mask bits mark arguments to replace with defaults. If only id and name were
            // present, mask0 is 0xFFFFEF7F (bits 7 and 12 cleared) and mask1 is -1, so every other
            // argument takes its default. The trailing null fills the marker parameter.
            return constructorRef.newInstance(backdropPath,
                createdBy,
                episodeRunTime,
                firstAirDate,
                genres,
                genreIds,
                homepage,
                id,
                inProduction,
                languages,
                lastAirDate,
                lastEpisodeToAir,
                name,
                nextEpisodeToAir,
                networks,
                numberOfEpisodes,
                numberOfSeasons,
                originCountries,
                originalLanguage,
                originalName,
                overview,
                popularity,
                posterPath,
                productionCompanies,
                seasons,
                imdbId,
                status,
                type,
                voteAverage,
                voteCount,
                videos,
                externalIds,
                contentRating,
                mask0,
                mask1,
                null)
        }
    }

    /**
     * Writes every property under the same JSON key that fromJson reads, in the order of options,
     * so output parsed by fromJson restores each property.
     */
    override fun toJson(writer: JsonWriter, value: TmdbTvShow?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable "
                    + "values.")
        }
        writer.beginObject()
        writer.name("backdrop_path")
        stringAdapter.toJson(writer, value.backdropPath)
        writer.name("created_by")
        crewListAdapter.toJson(writer, value.createdBy)
        writer.name("episode_run_time")
        integerListAdapter.toJson(writer, value.episodeRunTime)
        writer.name("first_air_date")
        dateAdapter.toJson(writer, value.firstAirDate)
        writer.name("genres")
        genreListAdapter.toJson(writer, value.genres)
        writer.name("genre_ids")
        integerListAdapter.toJson(writer, value.genreIds)
        writer.name("homepage")
        stringAdapter.toJson(writer, value.homepage)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("in_production")
        booleanAdapter.toJson(writer, value.inProduction)
        writer.name("languages")
        stringListAdapter.toJson(writer, value.languages)
        writer.name("last_air_date")
        dateAdapter.toJson(writer, value.lastAirDate)
        writer.name("last_episode_to_air")
        tvEpisodeAdapter.toJson(writer, value.lastEpisodeToAir)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("next_episode_to_air")
        tvEpisodeAdapter.toJson(writer, value.nextEpisodeToAir)
        writer.name("networks")
        productionCompanyListAdapter.toJson(writer, value.networks)
        writer.name("number_of_episodes")
        longAdapter.toJson(writer, value.numberOfEpisodes)
        writer.name("number_of_seasons")
        longAdapter.toJson(writer, value.numberOfSeasons)
        writer.name("origin_country")
        stringListAdapter.toJson(writer, value.originCountries)
        writer.name("original_language")
        stringAdapter.toJson(writer, value.originalLanguage)
        writer.name("original_name")
        stringAdapter.toJson(writer, value.originalName)
        writer.name("overview")
        stringAdapter.toJson(writer, value.overview)
        writer.name("popularity")
        floatAdapter.toJson(writer, value.popularity)
        writer.name("poster_path")
        stringAdapter.toJson(writer, value.posterPath)
        writer.name("production_companies")
        productionCompanyListAdapter.toJson(writer, value.productionCompanies)
        writer.name("seasons")
        tvSeasonListAdapter.toJson(writer, value.seasons)
        writer.name("imdb_id")
        stringAdapter.toJson(writer, value.imdbId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("vote_average")
        floatAdapter.toJson(writer, value.voteAverage)
        writer.name("vote_count")
        longAdapter.toJson(writer, value.voteCount)
        writer.name("videos")
        videosAdapter.toJson(writer, value.videos)
        writer.name("external_ids")
        externalIdsAdapter.toJson(writer, value.externalIds)
        // contentRating goes back out under account_rating, mirroring index 32 on the read side.
        writer.name("account_rating")
        contentRatingAdapter.toJson(writer, value.contentRating)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type. It holds no per-instance state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TmdbTvShow)"
    }
}
