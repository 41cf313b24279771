/*
 * Runs one search through outer.searchRepo and turns the paged reply into list items. The pair's
 * second element picks the route: "person" goes to getRatings and wraps each TmdbPerson in a
 * PersonWatchlistItem, and any other value goes to postRating and wraps each TmdbMedia in a
 * MediaWatchlistItem tagged with that value. Both calls pass the includeAdult flag from
 * outer.appUserManager. The outcome is a Result.Success holding an ArrayList, an error built by
 * ErrorMessages.fromResponse from the HTTP code and message, or a Result.Failure when anything
 * throws.
 */
package app.search

import android.util.Log
import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import items.ListItem
import mediaitem.WatchlistItem
import mediaitem.MediaWatchlistItem
import mediaitem.PersonWatchlistItem

class SearchTmdbContentCoroutine(
    private val searchParams: Pair<String, String>,
    private val outer: SearchResultProcessor
) {
    /**
     * Returns Any? so that the success list, the mapped error and the failure can leave through
     * one return type; callers must check which kind they got.
     */
    suspend fun invokeSuspend(): Any? {
        return try {
            val coroutineScope = searchParams
            // People are searched through their own endpoint; every other content type shares one
            if (coroutineScope.second == "person") {
                val checkContentRatingForPersonApiResponse =
                    outer.searchRepo.getRatings(coroutineScope.first, outer.appUserManager.includeAdult)
                // A successful reply with a null body falls out of this block to the error mapping
                // below, the same as an unsuccessful reply.
                if (checkContentRatingForPersonApiResponse.isSuccessful()) {
                    val response = checkContentRatingForPersonApiResponse.body()

                    if (response != null) {
                        val checkContentRatingForPersonResponse =
                            response as PagedResponse<TmdbPerson>
                        // A page whose results are null yields an empty list, not an error; each
                        // person becomes an item keyed by its id with viewType 3.
                        checkContentRatingForPersonResponse.results?.let { personList ->
                            return Result.Success(personList.map { person ->
                                ListItem(
                                    id = person.id,
                                    viewType = 3,
                                    item = PersonWatchlistItem(
                                        "person",
                                        person
                                    )
                                )
                            }.toCollection(ArrayList()))
                        } ?: return Result.Success(arrayListOf<ListItem<WatchlistItem>>())
                    }
                }
                // As the last expression of this branch, this error becomes the value of the whole
                // try, and so of the call.
                ErrorMessages.fromResponse<Any>(
                    checkContentRatingForPersonApiResponse.code(),
                    checkContentRatingForPersonApiResponse.message()
                )
            } else {
                // For example, the pair ("alien", "movie") sends "alien" as contentRating and
                // "movie" as contentType, and every item built below is tagged "movie".
                val response = outer.searchRepo.postRating(
                    contentType = coroutineScope.second,
                    contentRating = coroutineScope.first,
                    adultContent = outer.appUserManager.includeAdult
                )
                if (response.isSuccessful()) {
                    val apiResponse = response.body()
                    if (apiResponse != null) {
                        val getMostRatedResponse = apiResponse as PagedResponse<TmdbMedia>
                        getMostRatedResponse.results?.let { mediaList ->
                            return Result.Success(mediaList.map {
                                ListItem(
                                    id = it.id,
                                    viewType = 3,
                                    item = MediaWatchlistItem(
                                        it,
                                        coroutineScope.second
                                    )
                                )
                            }.toCollection(ArrayList()))
                        } ?: return Result.Success(arrayListOf<ListItem<WatchlistItem>>())
                    }
                    // Reached only when the call succeeded but the body was null.
                    val errorMessage = response.message()
                    return ErrorMessages.fromResponse<Any>(response.code(), errorMessage)
                } else {
                    val errorBody = response.message()
                    return ErrorMessages.fromResponse<Any>(response.code(), errorBody)
                }
            }
        } catch (e: Exception) {
            // Any exception, including a cast of the body that fails, is logged with its stack
            // trace and returned as a Result.Failure instead of being thrown to the caller.
            val message = e.message
            val LOG_TAG = "qc.b"
            Log.e(LOG_TAG, message, e)
            Result.Failure<Any>(e)
        }
    }
}
