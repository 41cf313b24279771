/*
 * Gives the rest of the app one interface over both TMDB API versions and OMDb, in place of the
 * three Retrofit interfaces. Compared with TmdbMediaApi and TmdbAccountApi, these signatures drop
 * the API key, language and Content-Type. Only per-call values cross this boundary: ids, pages,
 * queries, tokens and bodies. Callers still receive a Retrofit Response. They must check
 * isSuccessful before reading body(), which is null on an error status.
 */
package app.remote

import com.quavivio.watchlist.model.omdbapi.OmdbContent
import com.quavivio.watchlist.model.tmdbapi.AccountState
import com.quavivio.watchlist.model.tmdbapi.ContentRating
import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import com.quavivio.watchlist.model.tmdbapi.auth.AccessTokenBody
import com.quavivio.watchlist.model.tmdbapi.auth.RequestToken
import com.quavivio.watchlist.model.tmdbapi.auth.RequestTokenBody
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbAccount
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbSession
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import com.quavivio.watchlist.model.tmdbapi.genre.Genres
import com.quavivio.watchlist.model.tmdbapi.list.FavouriteRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import com.quavivio.watchlist.model.tmdbapi.list.MediaItemsBody
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem
import com.quavivio.watchlist.model.tmdbapi.list.WatchlistRequestBody
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvSeason
import retrofit2.Response

/**
 * Every TMDB and OMDb call the app makes (TmdbRemoteDataSource). Each answers with the HTTP
 * response, successful or not; v4 calls take the user's access token, account calls the v3 session.
 */
interface RemoteDataSource {
    /**
     * The two searches take no page argument, unlike the list calls below. includeAdult is
     * nullable, matching include_adult in TmdbMediaApi, which is dropped when null.
     */
    suspend fun searchMedia(type: String, query: String, includeAdult: Boolean?): Response<PagedResponse<TmdbMedia>>
    suspend fun searchPerson(query: String, includeAdult: Boolean?): Response<PagedResponse<TmdbPerson>>
    /**
     * Paged results come one page per call; a caller that wants more asks again with the next page
     * number.
     */
    suspend fun getSimilarMovies(movieId: Long, page: Int): Response<PagedResponse<TmdbMovie>>
    suspend fun getRecommendedMovies(movieId: Long, page: Int): Response<PagedResponse<TmdbMovie>>
    suspend fun getPopularMovies(page: Int): Response<PagedResponse<TmdbMovie>>
    suspend fun getTopRatedMovies(page: Int): Response<PagedResponse<TmdbMovie>>
    suspend fun getUpcomingMovies(page: Int): Response<PagedResponse<TmdbMovie>>
    suspend fun getNowPlayingMovies(page: Int): Response<PagedResponse<TmdbMovie>>
    /**
     * Credits come as their own Credits type. getMovieVideos, getTvShowVideosAndExternalIds and
     * getPersonCredits instead answer with the whole TmdbMovie, TmdbTvShow or TmdbPerson.
     */
    suspend fun getMovieCredits(movieId: Long): Response<Credits>
    suspend fun getMovieVideos(movieId: Long): Response<TmdbMovie>
    suspend fun getTvCredits(tvShowId: Long): Response<Credits>
    suspend fun getSimilarTvShows(tvShowId: Long, page: Int): Response<PagedResponse<TmdbTvShow>>
    suspend fun getTvRecommendations(tvShowId: Long, page: Int): Response<PagedResponse<TmdbTvShow>>
    suspend fun getTopRatedTvShows(page: Int): Response<PagedResponse<TmdbTvShow>>
    suspend fun getAiringTodayTvShows(page: Int): Response<PagedResponse<TmdbTvShow>>
    suspend fun getPopularTvShows(page: Int): Response<PagedResponse<TmdbTvShow>>
    suspend fun getOnTheAirTvShows(page: Int): Response<PagedResponse<TmdbTvShow>>
    /**
     * The season call is the only one here that lets the caller pass appendToResponse; the other
     * detail calls take just the id.
     */
    suspend fun getTvSeason(tvShowId: Long, seasonNumber: Int, appendToResponse: String?): Response<TvSeason>
    suspend fun getTvShowVideosAndExternalIds(tvShowId: Long): Response<TmdbTvShow>
    suspend fun getPopularPeople(page: Int): Response<PagedResponse<TmdbPerson>>
    suspend fun getPersonCredits(personId: Long): Response<TmdbPerson>
    /**
     * mediaType is a plain String, like the {type} path segments in TmdbMediaApi.
     */
    suspend fun getGenres(mediaType: String): Response<Genres>
    /**
     * sessionId and guestSessionId are both nullable here and in rateMedia and deleteRating, so
     * either kind of session can use these calls.
     */
    suspend fun getAccountStates(mediaType: String, mediaId: Long, sessionId: String?, guestSessionId: String?): Response<AccountState>
    /**
     * accountId is a String here and in every account call below, while list and media ids are
     * Long.
     */
    suspend fun markFavourite(accountId: String, sessionId: String?, body: FavouriteRequestBody): Response<TmdbResponse>
    suspend fun addToWatchlist(accountId: String, sessionId: String?, body: WatchlistRequestBody): Response<TmdbResponse>
    suspend fun rateMedia(mediaType: String, mediaId: Long, sessionId: String?, guestSessionId: String?, rating: ContentRating): Response<TmdbResponse>
    suspend fun deleteRating(mediaType: String, mediaId: Long, sessionId: String?, guestSessionId: String?): Response<TmdbResponse>
    /**
     * Takes the access token in an AccessTokenBody and answers with a v3 TmdbSession;
     * deleteSession takes that same TmdbSession type.
     */
    suspend fun createSessionFromToken(body: AccessTokenBody): Response<TmdbSession>
    suspend fun deleteSession(session: TmdbSession): Response<TmdbResponse>
    /**
     * createRequestToken and createAccessToken take the token explicitly, but deleteAccessToken
     * does not, so its caller supplies no Authorization value.
     */
    suspend fun createRequestToken(token: String): Response<RequestToken>
    suspend fun createAccessToken(token: String, body: RequestTokenBody): Response<TmdbAccount>
    suspend fun deleteAccessToken(body: AccessTokenBody): Response<TmdbResponse>
    /**
     * The v4 list calls take the user's token on every call; list ids are Long, and sortBy in
     * getV4List is nullable.
     */
    suspend fun getUserLists(token: String, accountId: String, page: Int): Response<PagedResponse<TmdbUserListItem>>
    suspend fun getV4List(token: String, listId: Long, page: Int, sortBy: String?): Response<TmdbUserListItem>
    suspend fun createV4List(token: String, body: ListRequestBody): Response<ListResponse>
    suspend fun updateV4List(token: String, listId: Long, body: ListRequestBody): Response<TmdbResponse>
    suspend fun deleteV4List(token: String, listId: Long): Response<TmdbResponse>
    suspend fun addItemsToV4List(token: String, listId: Long, body: MediaItemsBody): Response<TmdbResponse>
    suspend fun removeItemsFromV4List(token: String, listId: Long, body: MediaItemsBody): Response<TmdbResponse>
    /**
     * mediaType is a String and mediaId a Long, and the answer is a bare TmdbResponse.
     */
    suspend fun getV4ListItemStatus(token: String, listId: Long, mediaId: Long, mediaType: String): Response<TmdbResponse>
    /**
     * sortBy is nullable on all eight account lists from here on; page selects one page per call.
     */
    suspend fun getMovieWatchlist(token: String, accountId: String, page: Int, sortBy: String?): Response<PagedResponse<TmdbMovie>>
    suspend fun getMovieFavorites(token: String, accountId: String, page: Int, sortBy: String?): Response<PagedResponse<TmdbMovie>>
    suspend fun getRatedMovies(token: String, accountId: String, page: Int, sortBy: String?): Response<PagedResponse<TmdbMovie>>
    suspend fun getAccountMovieRecommendations(token: String, accountId: String, page: Int, sortBy: String?): Response<PagedResponse<TmdbMovie>>
    suspend fun getTvWatchlist(token: String, accountId: String, page: Int, sortBy: String?): Response<PagedResponse<TmdbTvShow>>
    suspend fun getTvFavorites(token: String, accountId: String, page: Int, sortBy: String?): Response<PagedResponse<TmdbTvShow>>
    suspend fun getRatedTvShows(token: String, accountId: String, page: Int, sortBy: String?): Response<PagedResponse<TmdbTvShow>>
    suspend fun getAccountTvRecommendations(token: String, accountId: String, page: Int, sortBy: String?): Response<PagedResponse<TmdbTvShow>>
    /**
     * This is the only OMDb call: the IMDb id goes in as a String, with no key or tomatoes flag at
     * this level.
     */
    suspend fun getOmdbMovie(imdbId: String): Response<OmdbContent>
}
