package remote.tmdb

import com.quavivio.watchlist.model.tmdbapi.AccountState
import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import com.quavivio.watchlist.model.tmdbapi.list.FavouriteRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import com.quavivio.watchlist.model.tmdbapi.list.MediaItem
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem
import com.quavivio.watchlist.model.tmdbapi.list.WatchlistRequestBody
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import retrofit2.Response

/**
 * The signed-in user's TMDB account: a title's watchlist, favourite and rating state (v3, with
 * the session), the account's own movie and TV lists and the user's lists (v4, with the token
 * passed as sessionId or accessToken). Names that do not say what a call does are noted.
 */
interface TmdbService {
    suspend fun getAccountState(mediaType: String, mediaId: Long, sessionId: String?, guestSessionId: String?): Response<AccountState>

    suspend fun markFavourite(accountId: String, sessionId: String?, bodyParams: FavouriteRequestBody): Response<TmdbResponse>

    suspend fun updateWatchlist(accountId: String, sessionId: String?, bodyParams: WatchlistRequestBody): Response<TmdbResponse>

    suspend fun rateMovie(contentType: String, contentId: Long, contentRating: Float, sessionId: String?, guestSessionId: String?): Response<TmdbResponse>

    /** Deletes the title's rating. */
    suspend fun setFavourite(mediaType: String, mediaId: Long, sessionId: String?, guestSessionId: String?): Response<TmdbResponse>

    /** The movie watchlist. */
    suspend fun getMovieList(accessToken: String, accountId: String, pageNo: Int, sortBy: String?): Response<PagedResponse<TmdbMovie>>

    /** The favourite movies. */
    suspend fun getMovieSearch(accessToken: String, accountId: String, pageNo: Int, sortBy: String?): Response<PagedResponse<TmdbMovie>>

    /** The rated movies. */
    suspend fun getMovieReviews(accessToken: String, accountId: String, pageNo: Int, sortBy: String?): Response<PagedResponse<TmdbMovie>>

    suspend fun getMovieRecommendations(accessToken: String, accountId: String, pageNo: Int, sortBy: String?): Response<PagedResponse<TmdbMovie>>

    /** The TV watchlist. */
    suspend fun getTvShowRecommendations(accountId: String, sessionId: String, pageNo: Int, sortBy: String?): Response<PagedResponse<TmdbTvShow>>

    /** The favourite TV shows. */
    suspend fun getTvShowList(accountId: String, sessionId: String, pageNo: Int, sortBy: String?): Response<PagedResponse<TmdbTvShow>>

    /** The rated TV shows. */
    suspend fun getTvShowReviews(accountId: String, sessionId: String, pageNo: Int, sortBy: String?): Response<PagedResponse<TmdbTvShow>>

    /** The TV shows recommended for the account. */
    suspend fun getTvShowSearch(accountId: String, sessionId: String, pageNo: Int, sortBy: String?): Response<PagedResponse<TmdbTvShow>>

    /** The user's lists, a page at a time. */
    suspend fun getUserLists(sessionId: String, accountObjectId: String, page: Int): Response<PagedResponse<TmdbUserListItem>>

    /** One list with a page of its items. */
    suspend fun getAccountLists(accessToken: String, id: Long, page: Int, sortBy: String?): Response<TmdbUserListItem>

    /** Creates a list. */
    suspend fun updateList(sessionId: String, listRequest: ListRequestBody): Response<ListResponse>

    suspend fun updateList(sessionId: String, id: Long, listRequest: ListRequestBody): Response<TmdbResponse>

    suspend fun deleteList(sessionId: String, listId: Long): Response<TmdbResponse>

    /** Whether the title is in the list (success), asked with the app's read token. */
    suspend fun getListItemStatus(listId: Long, mediaId: Long, mediaType: String): Response<TmdbResponse>

    suspend fun addItemsToList(sessionId: String, listId: Long, items: List<MediaItem>): Response<TmdbResponse>

    suspend fun removeItemsFromList(sessionId: String, listId: Long, items: List<MediaItem>): Response<TmdbResponse>
}
