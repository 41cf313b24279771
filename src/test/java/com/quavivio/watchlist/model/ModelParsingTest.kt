/*
 * Feeds JSON strings through the app's Moshi converter factory, reached through Retrofit as a real
 * response body would be, and checks the parsed movie, TV show, person, credits and paged models.
 * The movie and TV show models are also written to a Parcel and read back, and the copy must equal
 * the original. Extra fields and an empty date are included to show how the converter treats them.
 */
package com.quavivio.watchlist.model

import android.os.Parcel
import app.di2.MoshiProvider
import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.squareup.moshi.Types
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ModelParsingTest {

    /**
     * The base URL is never contacted; Retrofit requires one in order to build, and only its
     * converter lookup is used.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/")
        .addConverterFactory(MoshiProvider.MoshiFactoryHolder.INSTANCE.get() as Converter.Factory).build()

    /**
     * Asks Retrofit for a response-body converter for the given type, which comes from the Moshi
     * factory, and converts the string; a null result fails through !!.
     */
    private fun <T> parse(type: Type, json: String): T =
        retrofit.responseBodyConverter<T>(type, arrayOf()).convert(json.toResponseBody())!!

    @Test
    fun movieDetailsParseAndSurviveAParcel() {
        // The JSON carries an "unknown" key that the model does not have, so the parse must ignore
        // fields it does not know.
        val movie: TmdbMovie = parse(TmdbMovie::class.java, """{"id":11,"title":"Glass Harbor","adult":false,
            "release_date":"2021-03-04","runtime":118,"budget":5000000,"revenue":12000000,"imdb_id":"tt0000011",
            "genres":[{"id":18,"name":"Drama"}],"genre_ids":[18,35],"vote_average":7.5,"vote_count":120,
            "production_companies":[{"id":3,"name":"North Pier","logo_path":"/np.png"}],
            "videos":{"results":[{"key":"abc123","name":"Trailer","site":"YouTube"}]},"unknown":{"x":1}}""")
        assertEquals("Glass Harbor", movie.title)
        // Only the year of the parsed date is compared.
        assertEquals(2021, Calendar.getInstance().apply { time = movie.releaseDate!! }.get(Calendar.YEAR))
        assertEquals("abc123", movie.videos!!.results!![0].key)
        assertEquals("North Pier", movie.productionCompanies!![0].name)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(movie, 0)
        // Rewinding to position 0 is required before reading back what was just written.
        parcel.setDataPosition(0)
        val copy = parcel.readParcelable<TmdbMovie>(TmdbMovie::class.java.classLoader)
        parcel.recycle()
        // The comparison relies on the model's equals method.
        assertEquals(movie, copy)
    }

    @Test
    fun tvShowWithSeasonsParsesAndSurvivesAParcel() {
        val show: TmdbTvShow = parse(TmdbTvShow::class.java, """{"id":21,"name":"Salt Road","in_production":true,
            "first_air_date":"2019-09-01","number_of_seasons":2,"created_by":[{"id":5,"gender":1,"name":"Ada Vale"}],
            "seasons":[{"id":210,"season_number":1,"episode_count":8,"name":"Season 1"}],
            "external_ids":{"imdb_id":"tt0000021"},"videos":{"results":[]}}""")
        assertEquals("Salt Road", show.name)
        assertEquals(8, show.seasons!![0].episodeCount)
        assertEquals("Ada Vale", show.createdBy!![0].name)
        // lookupId returns the IMDb id from external_ids.
        assertEquals("tt0000021", show.lookupId())

        val parcel = Parcel.obtain()
        parcel.writeParcelable(show, 0)
        parcel.setDataPosition(0)
        // The copy is read before the parcel is recycled.
        assertEquals(show, parcel.readParcelable<TmdbTvShow>(TmdbTvShow::class.java.classLoader))
        parcel.recycle()
    }

    @Test
    fun personCreditsAndPagedListParse() {
        val person: TmdbPerson = parse(TmdbPerson::class.java, """{"id":31,"name":"Ada Vale","gender":1,
            "birthday":"1980-01-02","known_for_department":"Acting","combined_credits":{"cast":[{"id":11,
            "media_type":"movie","title":"Glass Harbor","character":"Mara"}],"crew":[]}}""")
        // The cast from combined_credits is read through asCast.
        assertEquals("Mara", person.combinedCredits!!.asCast!![0].character)

        val credits: Credits = parse(Credits::class.java, """{"id":11,"cast":[{"id":31,"name":"Ada Vale",
            "character":"Mara","profile_path":null}],"crew":[{"id":32,"gender":2,"name":"Ned Cole","job":"Director",
            "department":"Directing"}]}""")
        assertEquals("Mara", credits.casts!![0].character)
        assertEquals("Directing", credits.crews!![0].department)

        // The parameterized type tells Moshi the element type of the generic page, which the class
        // literal alone cannot carry.
        val page: PagedResponse<TmdbMovie> = parse(
            Types.newParameterizedType(PagedResponse::class.java, TmdbMovie::class.java),
            """{"page":2,"total_pages":3,"total_results":45,"results":[{"id":11,"title":"Glass Harbor","release_date":""}]}""")
        assertEquals(3, page.totalPages)
        assertEquals("Glass Harbor", page.results!![0].title)
        // An empty date string is logged and read as no date.
        assertNull(page.results!![0].releaseDate)
    }
}
