/*
 * Declares the Retrofit calls for the TMDB v4 auth, list and account endpoints. Each suspend
 * method gives back the raw Retrofit Response: a non-2xx status arrives as an unsuccessful
 * Response to inspect, while a network failure is thrown. Each method puts the token into its
 * Authorization header as a bare value, and the BEARER interceptor rewrites that header just
 * before sending. The interface and the interceptor therefore only produce a valid request
 * together.
 */
package app.network

import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import com.quavivio.watchlist.model.tmdbapi.auth.AccessTokenBody
import com.quavivio.watchlist.model.tmdbapi.auth.RequestToken
import com.quavivio.watchlist.model.tmdbapi.auth.RequestTokenBody
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbAccount
import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import com.quavivio.watchlist.model.tmdbapi.list.MediaItemsBody
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import okhttp3.Interceptor
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB API v4, relative to its base URL ".../4/". Each call takes a token (the app's read token for
 * auth calls, the user's access token for account and list calls) that is sent as
 * "Authorization: Bearer <token>" (see BEARER).
 */
interface TmdbAccountApi {

    /**
     * Content-Type comes from the caller as a plain header value, not from an annotation, and
     * Retrofit sends it exactly as given.
     */
    @POST("auth/request_token")
    suspend fun createRequestToken(@Header("Content-Type") contentType: String,
        @Header("Authorization") token: String): Response<RequestToken>

    @POST("auth/access_token")
    suspend fun createAccessToken(@Header("Content-Type") contentType: String, @Header("Authorization") token: String,
        @Body body: RequestTokenBody): Response<TmdbAccount>

    @HTTP(method = "DELETE", path = "auth/access_token", hasBody = true)
    suspend fun deleteAccessToken(@Header("Content-Type") contentType: String, @Header("Authorization") token: String,
        @Body body: AccessTokenBody): Response<TmdbResponse>

    /**
     * accountId is a String path segment, unlike the Long list ids, and Retrofit URL-encodes it
     * into the path; this call sends no Content-Type.
     */
    @GET("account/{account_id}/lists")
    suspend fun getUserLists(@Header("Authorization") token: String, @Path("account_id") accountId: String,
        @Query("page") page: Int): Response<PagedResponse<TmdbUserListItem>>

    /**
     * This call sends the api_key query parameter as well as the bearer header. When sortBy is
     * null, Retrofit drops sort_by from the query entirely.
     */
    @GET("list/{list_id}")
    suspend fun getList(@Header("Content-Type") contentType: String, @Header("Authorization") token: String,
        @Path("list_id") listId: Long, @Query("api_key") apiKey: String, @Query("language") language: String,
        @Query("page") page: Int, @Query("sort_by") sortBy: String?): Response<TmdbUserListItem>

    @POST("list")
    suspend fun createList(@Header("Content-Type") contentType: String, @Header("Authorization") token: String,
        @Body body: ListRequestBody): Response<ListResponse>

    @PUT("list/{list_id}")
    suspend fun updateList(@Header("Content-Type") contentType: String, @Header("Authorization") token: String,
        @Path("list_id") listId: Long, @Body body: ListRequestBody): Response<TmdbResponse>

    @DELETE("list/{list_id}")
    suspend fun deleteList(@Header("Content-Type") contentType: String, @Header("Authorization") token: String,
        @Path("list_id") listId: Long): Response<TmdbResponse>

    @POST("list/{list_id}/items")
    suspend fun addListItems(@Header("Content-Type") contentType: String, @Header("Authorization") token: String,
        @Path("list_id") listId: Long, @Body body: MediaItemsBody): Response<TmdbResponse>

    /**
     * This uses the same DELETE-with-body form as deleteAccessToken; the body is the same
     * MediaItemsBody type that addListItems sends.
     */
    @HTTP(method = "DELETE", path = "list/{list_id}/items", hasBody = true)
    suspend fun removeListItems(@Header("Content-Type") contentType: String, @Header("Authorization") token: String,
        @Path("list_id") listId: Long, @Body body: MediaItemsBody): Response<TmdbResponse>

    /**
     * mediaId and mediaType travel as query parameters rather than in the path, and the answer is
     * only a TmdbResponse.
     */
    @GET("list/{list_id}/item_status")
    suspend fun getListItemStatus(@Header("Content-Type") contentType: String, @Header("Authorization") token: String,
        @Path("list_id") listId: Long, @Query("media_id") mediaId: Long, @Query("media_type") mediaType: String
    ): Response<TmdbResponse>

    /**
     * The eight account media lists below share one shape: bearer token, String account id, page,
     * and an optional sort_by that is dropped when null. The movie calls parse into
     * PagedResponse<TmdbMovie> and the TV calls into PagedResponse<TmdbTvShow>.
     */
    @GET("account/{account_id}/movie/watchlist")
    suspend fun getMovieWatchlist(@Header("Authorization") token: String, @Path("account_id") accountId: String,
        @Query("page") page: Int, @Query("sort_by") sortBy: String?): Response<PagedResponse<TmdbMovie>>

    @GET("account/{account_id}/movie/favorites")
    suspend fun getMovieFavorites(@Header("Authorization") token: String, @Path("account_id") accountId: String,
        @Query("page") page: Int, @Query("sort_by") sortBy: String?): Response<PagedResponse<TmdbMovie>>

    @GET("account/{account_id}/movie/rated")
    suspend fun getRatedMovies(@Header("Authorization") token: String, @Path("account_id") accountId: String,
        @Query("page") page: Int, @Query("sort_by") sortBy: String?): Response<PagedResponse<TmdbMovie>>

    @GET("account/{account_id}/movie/recommendations")
    suspend fun getAccountMovieRecommendations(@Header("Authorization") token: String,
        @Path("account_id") accountId: String, @Query("page") page: Int,
        @Query("sort_by") sortBy: String?): Response<PagedResponse<TmdbMovie>>

    @GET("account/{account_id}/tv/watchlist")
    suspend fun getTvWatchlist(@Header("Authorization") token: String, @Path("account_id") accountId: String,
        @Query("page") page: Int, @Query("sort_by") sortBy: String?): Response<PagedResponse<TmdbTvShow>>

    @GET("account/{account_id}/tv/favorites")
    suspend fun getTvFavorites(@Header("Authorization") token: String, @Path("account_id") accountId: String,
        @Query("page") page: Int, @Query("sort_by") sortBy: String?): Response<PagedResponse<TmdbTvShow>>

    @GET("account/{account_id}/tv/rated")
    suspend fun getRatedTvShows(@Header("Authorization") token: String, @Path("account_id") accountId: String,
        @Query("page") page: Int, @Query("sort_by") sortBy: String?): Response<PagedResponse<TmdbTvShow>>

    @GET("account/{account_id}/tv/recommendations")
    suspend fun getAccountTvRecommendations(@Header("Authorization") token: String,
        @Path("account_id") accountId: String, @Query("page") page: Int,
        @Query("sort_by") sortBy: String?): Response<PagedResponse<TmdbTvShow>>

    companion object {
        /** Added to the v4 client: sends each call's token as "Bearer <token>". */
        @JvmField
        val BEARER = Interceptor { chain ->
            val request = chain.request()
            // newBuilder copies the request, and header() replaces the Authorization value rather
            // than adding a second one. For example, a header of abc123 goes out as Bearer abc123.
            // Callers must pass the bare token: an already prefixed token would go out as Bearer
            // Bearer abc123.
            chain.proceed(request.newBuilder()
                .header("Authorization", "Bearer " + request.header("Authorization")).build())
        }
    }
}
