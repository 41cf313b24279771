/*
 * Implements the account service by forwarding each call to one remote data source method.
 * Arguments pass through unchanged, except where a request body is built or two arguments trade
 * places. Raw responses come back to the caller, and the factory builds a new service on every
 * get().
 */
package remote.tmdb

import app.remote.RemoteDataSource
import app.remote.TmdbRemoteDataSource
import com.quavivio.watchlist.model.tmdbapi.ContentRating
import com.quavivio.watchlist.model.tmdbapi.list.FavouriteRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.MediaItem
import com.quavivio.watchlist.model.tmdbapi.list.MediaItemsBody
import com.quavivio.watchlist.model.tmdbapi.list.WatchlistRequestBody
import dagger.internal.Factory
import javax.inject.Provider

class AuthorizedTmdbService(private val remote: RemoteDataSource) : TmdbService {
    /**
     * Either session id may be null, and both are passed on as given.
     */
    override suspend fun getAccountState(mediaType: String, mediaId: Long, sessionId: String?, guestSessionId: String?) =
        remote.getAccountStates(mediaType, mediaId, sessionId, guestSessionId)

    override suspend fun markFavourite(accountId: String, sessionId: String?, bodyParams: FavouriteRequestBody) =
        remote.markFavourite(accountId, sessionId, bodyParams)

    /**
     * Every update calls addToWatchlist, so any difference between adding and removing is carried
     * in the body alone.
     */
    override suspend fun updateWatchlist(accountId: String, sessionId: String?, bodyParams: WatchlistRequestBody) =
        remote.addToWatchlist(accountId, sessionId, bodyParams)

    /**
     * The float is wrapped in a ContentRating body and moved after the session ids. For example,
     * rateMovie("movie", 550, 8.5f, s, null) calls rateMedia("movie", 550, s, null,
     * ContentRating(8.5f)).
     */
    override suspend fun rateMovie(contentType: String, contentId: Long, contentRating: Float, sessionId: String?, guestSessionId: String?) =
        remote.rateMedia(contentType, contentId, sessionId, guestSessionId, ContentRating(contentRating))

    override suspend fun setFavourite(mediaType: String, mediaId: Long, sessionId: String?, guestSessionId: String?) =
        remote.deleteRating(mediaType, mediaId, sessionId, guestSessionId)

    override suspend fun getMovieList(accessToken: String, accountId: String, pageNo: Int, sortBy: String?) =
        remote.getMovieWatchlist(accessToken, accountId, pageNo, sortBy)

    override suspend fun getMovieSearch(accessToken: String, accountId: String, pageNo: Int, sortBy: String?) =
        remote.getMovieFavorites(accessToken, accountId, pageNo, sortBy)

    override suspend fun getMovieReviews(accessToken: String, accountId: String, pageNo: Int, sortBy: String?) =
        remote.getRatedMovies(accessToken, accountId, pageNo, sortBy)

    override suspend fun getMovieRecommendations(accessToken: String, accountId: String, pageNo: Int, sortBy: String?) =
        remote.getAccountMovieRecommendations(accessToken, accountId, pageNo, sortBy)

    /**
     * The TV calls take accountId before sessionId, but the remote methods take sessionId first,
     * so the two are swapped here. Dropping the swap would send the account id as the session.
     */
    override suspend fun getTvShowRecommendations(accountId: String, sessionId: String, pageNo: Int, sortBy: String?) =
        remote.getTvWatchlist(sessionId, accountId, pageNo, sortBy)

    /**
     * Same swap of sessionId and accountId.
     */
    override suspend fun getTvShowList(accountId: String, sessionId: String, pageNo: Int, sortBy: String?) =
        remote.getTvFavorites(sessionId, accountId, pageNo, sortBy)

    /**
     * Same swap of sessionId and accountId.
     */
    override suspend fun getTvShowReviews(accountId: String, sessionId: String, pageNo: Int, sortBy: String?) =
        remote.getRatedTvShows(sessionId, accountId, pageNo, sortBy)

    /**
     * Same swap of sessionId and accountId.
     */
    override suspend fun getTvShowSearch(accountId: String, sessionId: String, pageNo: Int, sortBy: String?) =
        remote.getAccountTvRecommendations(sessionId, accountId, pageNo, sortBy)

    override suspend fun getUserLists(sessionId: String, accountObjectId: String, page: Int) =
        remote.getUserLists(sessionId, accountObjectId, page)

    override suspend fun getAccountLists(accessToken: String, id: Long, page: Int, sortBy: String?) =
        remote.getV4List(accessToken, id, page, sortBy)

    /**
     * Without an id, this overload creates a list and returns its ListResponse. The overload with
     * an id updates that list.
     */
    override suspend fun updateList(sessionId: String, listRequest: ListRequestBody) = remote.createV4List(sessionId, listRequest)

    override suspend fun updateList(sessionId: String, id: Long, listRequest: ListRequestBody) =
        remote.updateV4List(sessionId, id, listRequest)

    override suspend fun deleteList(sessionId: String, listId: Long) = remote.deleteV4List(sessionId, listId)

    /**
     * Uses the app's READ_ACCESS_TOKEN and takes no user token at all.
     */
    override suspend fun getListItemStatus(listId: Long, mediaId: Long, mediaType: String) =
        remote.getV4ListItemStatus(READ_ACCESS_TOKEN, listId, mediaId, mediaType)

    /**
     * The items are wrapped in one MediaItemsBody, so a whole batch goes in a single request.
     * Removal does the same.
     */
    override suspend fun addItemsToList(sessionId: String, listId: Long, items: List<MediaItem>) =
        remote.addItemsToV4List(sessionId, listId, MediaItemsBody(items))

    override suspend fun removeItemsFromList(sessionId: String, listId: Long, items: List<MediaItem>) =
        remote.removeItemsFromV4List(sessionId, listId, MediaItemsBody(items))
}

class AuthorizedTmdbServiceFactory(private val remote: Provider<TmdbRemoteDataSource>) : Factory<TmdbService> {
    /**
     * Each get() asks the provider for the data source and returns a new service.
     */
    override fun get(): TmdbService = AuthorizedTmdbService(remote.get())
}
