/*
 * Declares the Retrofit calls for the TMDB v3 search, movie, TV, person, genre, account-state,
 * rating and session endpoints. Each suspend method returns the raw Retrofit Response, so an HTTP
 * error status arrives as an unsuccessful Response, while a network failure is thrown. Nullable
 * parameters are the optional ones: Retrofit leaves out any query parameter whose value is null.
 * That is how region, include_adult, append_to_response and the session ids are switched off.
 * Nothing here sets an Authorization header; a call identifies itself through the api_key query
 * parameter, plus session_id or guest_session_id for account actions.
 */
package app.network

import com.quavivio.watchlist.model.tmdbapi.AccountState
import com.quavivio.watchlist.model.tmdbapi.ContentRating
import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import com.quavivio.watchlist.model.tmdbapi.auth.AccessTokenBody
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbSession
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import com.quavivio.watchlist.model.tmdbapi.genre.Genres
import com.quavivio.watchlist.model.tmdbapi.list.FavouriteRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.WatchlistRequestBody
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvSeason
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB API v3, relative to its base URL ".../3/". Every call takes the API key; account calls also
 * take the v3 session.
 */
interface TmdbMediaApi {

    /**
     * {type} fills the path after search/, so type movie builds search/movie. Whatever the type,
     * the results parse as the shared PagedResponse<TmdbMedia>.
     */
    @GET("search/{type}")
    suspend fun searchMedia(@Path("type") type: String, @Query("api_key") apiKey: String,
        @Query("language") language: String, @Query("query") query: String, @Query("page") page: Int,
        @Query("include_adult") includeAdult: Boolean?, @Query("region") region: String?
    ): Response<PagedResponse<TmdbMedia>>

    /**
     * searchMedia with type person would reach this same path. This method exists separately so
     * the results parse as TmdbPerson rather than TmdbMedia.
     */
    @GET("search/person")
    suspend fun searchPerson(@Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("query") query: String, @Query("page") page: Int,
        @Query("include_adult") includeAdult: Boolean?, @Query("region") region: String?
    ): Response<PagedResponse<TmdbPerson>>

    /**
     * When appendToResponse is non-null it is added as append_to_response, and whatever comes back
     * is parsed into this one TmdbMovie type.
     */
    @GET("movie/{movie_id}")
    suspend fun getMovie(@Path("movie_id") movieId: Long, @Query("api_key") apiKey: String,
        @Query("language") language: String, @Query("append_to_response") appendToResponse: String?
    ): Response<TmdbMovie>

    /**
     * The credits calls take no language parameter, unlike the other movie and TV calls.
     */
    @GET("movie/{movie_id}/credits")
    suspend fun getMovieCredits(@Path("movie_id") movieId: Long, @Query("api_key") apiKey: String): Response<Credits>

    /**
     * movieId goes into the path and page into the query. For example, movieId 550 and page 2
     * build movie/550/similar?page=2, plus the key and language.
     */
    @GET("movie/{movie_id}/similar")
    suspend fun getSimilarMovies(@Path("movie_id") movieId: Long, @Query("api_key") apiKey: String,
        @Query("language") language: String, @Query("page") page: Int): Response<PagedResponse<TmdbMovie>>

    @GET("movie/{movie_id}/recommendations")
    suspend fun getMovieRecommendations(@Path("movie_id") movieId: Long, @Query("api_key") apiKey: String,
        @Query("language") language: String, @Query("page") page: Int): Response<PagedResponse<TmdbMovie>>

    /**
     * The four movie category lists below differ only in their path; each takes the key, language
     * and one page.
     */
    @GET("movie/popular")
    suspend fun getPopularMovies(@Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("page") page: Int): Response<PagedResponse<TmdbMovie>>

    @GET("movie/top_rated")
    suspend fun getTopRatedMovies(@Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("page") page: Int): Response<PagedResponse<TmdbMovie>>

    @GET("movie/upcoming")
    suspend fun getUpcomingMovies(@Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("page") page: Int): Response<PagedResponse<TmdbMovie>>

    @GET("movie/now_playing")
    suspend fun getNowPlayingMovies(@Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("page") page: Int): Response<PagedResponse<TmdbMovie>>

    @GET("tv/{tv_id}")
    suspend fun getTvShow(@Path("tv_id") tvShowId: Long, @Query("api_key") apiKey: String,
        @Query("language") language: String, @Query("append_to_response") appendToResponse: String?
    ): Response<TmdbTvShow>

    @GET("tv/{tv_id}/credits")
    suspend fun getTvCredits(@Path("tv_id") tvShowId: Long, @Query("api_key") apiKey: String): Response<Credits>

    /**
     * This call has two path parameters, in order: tvShowId 1399 and seasonNumber 1 build
     * tv/1399/season/1. The result parses as TvSeason, not TmdbTvShow.
     */
    @GET("tv/{tv_id}/season/{season_number}")
    suspend fun getTvSeason(@Path("tv_id") tvShowId: Long, @Path("season_number") seasonNumber: Int,
        @Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("append_to_response") appendToResponse: String?): Response<TvSeason>

    @GET("tv/{tv_id}/similar")
    suspend fun getSimilarTvShows(@Path("tv_id") tvShowId: Long, @Query("api_key") apiKey: String,
        @Query("language") language: String, @Query("page") page: Int): Response<PagedResponse<TmdbTvShow>>

    @GET("tv/{tv_id}/recommendations")
    suspend fun getTvRecommendations(@Path("tv_id") tvShowId: Long, @Query("api_key") apiKey: String,
        @Query("language") language: String, @Query("page") page: Int): Response<PagedResponse<TmdbTvShow>>

    /**
     * The four TV category lists below, like the movie ones, differ only in their path.
     */
    @GET("tv/popular")
    suspend fun getPopularTvShows(@Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("page") page: Int): Response<PagedResponse<TmdbTvShow>>

    @GET("tv/top_rated")
    suspend fun getTopRatedTvShows(@Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("page") page: Int): Response<PagedResponse<TmdbTvShow>>

    @GET("tv/airing_today")
    suspend fun getAiringTodayTvShows(@Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("page") page: Int): Response<PagedResponse<TmdbTvShow>>

    @GET("tv/on_the_air")
    suspend fun getOnTheAirTvShows(@Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("page") page: Int): Response<PagedResponse<TmdbTvShow>>

    @GET("person/popular")
    suspend fun getPopularPersons(@Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("page") page: Int): Response<PagedResponse<TmdbPerson>>

    /**
     * As with movies and shows, appendToResponse is dropped when null, and any extra data is read
     * into the same TmdbPerson.
     */
    @GET("person/{person_id}")
    suspend fun getPerson(@Path("person_id") personId: Long, @Query("api_key") apiKey: String,
        @Query("language") language: String, @Query("append_to_response") appendToResponse: String?
    ): Response<TmdbPerson>

    /**
     * type picks which genre list is fetched; type movie builds genre/movie/list, and the answer
     * is the Genres wrapper.
     */
    @GET("genre/{type}/list")
    suspend fun getGenres(@Path("type") type: String, @Query("api_key") apiKey: String,
        @Query("language") language: String): Response<Genres>

    /**
     * Both type and id are path segments, so tv and 42 build tv/42/account_states. sessionId and
     * guestSessionId are each dropped when null, so a caller passes whichever kind of session it
     * holds.
     */
    @GET("{type}/{id}/account_states")
    suspend fun getAccountStates(@Path("type") type: String, @Path("id") id: Long, @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String?, @Query("guest_session_id") guestSessionId: String?
    ): Response<AccountState>

    /**
     * accountId is a String path segment. The request travels as a JSON FavouriteRequestBody, with
     * its Content-Type supplied by the caller; a null sessionId drops session_id.
     */
    @POST("account/{account_id}/favorite")
    suspend fun addFavorite(@Header("Content-Type") contentType: String, @Path("account_id") accountId: String,
        @Query("api_key") apiKey: String, @Query("session_id") sessionId: String?,
        @Body body: FavouriteRequestBody): Response<TmdbResponse>

    @POST("account/{account_id}/watchlist")
    suspend fun addToWatchlist(@Header("Content-Type") contentType: String, @Path("account_id") accountId: String,
        @Query("api_key") apiKey: String, @Query("session_id") sessionId: String?,
        @Body body: WatchlistRequestBody): Response<TmdbResponse>

    /**
     * This uses the same {type}/{id} path shape as getAccountStates, with the rating sent as a
     * ContentRating body. deleteRating hits the same path with DELETE and no body.
     */
    @POST("{type}/{id}/rating")
    suspend fun rateMedia(@Path("type") type: String, @Path("id") id: Long, @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String?, @Query("guest_session_id") guestSessionId: String?,
        @Body rating: ContentRating): Response<TmdbResponse>

    @DELETE("{type}/{id}/rating")
    suspend fun deleteRating(@Path("type") type: String, @Path("id") id: Long, @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String?, @Query("guest_session_id") guestSessionId: String?
    ): Response<TmdbResponse>

    /**
     * Takes an AccessTokenBody and answers with a v3 TmdbSession. Only the API key goes in the
     * query, since no session exists yet.
     */
    @POST("authentication/session/convert/4")
    suspend fun convertAccessToken(@Query("api_key") apiKey: String, @Body body: AccessTokenBody): Response<TmdbSession>

    @HTTP(method = "DELETE", path = "authentication/session", hasBody = true)
    suspend fun deleteSession(@Query("api_key") apiKey: String, @Body session: TmdbSession): Response<TmdbResponse>
}
