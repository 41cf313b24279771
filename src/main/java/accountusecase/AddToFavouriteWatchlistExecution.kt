/*
 * Sends one request that sets a media item's favourite or watchlist flag from params.addToList and
 * wraps the outcome in a Result. The request goes to one of two service endpoints, chosen by
 * params.intent. It first makes sure a session exists through the use case's
 * saveSharedPrefsUseCase, then builds the matching request body and calls useCase.service. The
 * HTTP response, or any thrown exception, is mapped through ErrorMessages.
 */
package accountusecase

import com.quavivio.watchlist.model.tmdbapi.list.FavouriteRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.WatchlistRequestBody
import app.packageinfo.ErrorMessages
import watchlist.params.FavouriteWatchlistParams
import app.result.Result

internal class AddToFavouriteWatchlistExecution(
    private val useCase: AddToFavouriteWatchlist,
    private val params: FavouriteWatchlistParams,
) {

    suspend fun execute(): Result<Any?> {
        // A failure from the session step ends the call early with that same failure. Success lets
        // the request go ahead, and sessionId is read only after this step, so it sees any change
        // that step made.
        if (useCase.session.sessionId.isNullOrEmpty()) {
            val saved = useCase.saveSharedPrefsUseCase.execute(Unit) as Result<Any?>
            if (saved is Result.Failure) {
                return saved
            }
        }
        try {
            val service = useCase.service
            val sessionId: String? = useCase.session.sessionId
            // Intent 111 goes to markFavourite and 110 goes to updateWatchlist, and any other
            // value throws. That exception, like a null accountId hitting !!, is caught below and
            // returned as a failure Result.
            val response = when (params.intent) {
                111 -> {
                    service.markFavourite(
                        accountId = useCase.session.accountId!!,
                        sessionId = sessionId,
                        bodyParams = FavouriteRequestBody(
                            mediaType = params.mediaType,
                            mediaId = params.mediaId,
                            favorite = params.addToList
                        )
                    )
                }

                110 -> {
                    service.updateWatchlist(
                        accountId = useCase.session.accountId!!,
                        sessionId = sessionId,
                        bodyParams = WatchlistRequestBody(
                            mediaType = params.mediaType,
                            mediaId = params.mediaId,
                            watchlist = params.addToList
                        )
                    )
                }

                else -> {
                    throw IllegalArgumentException("Add Intent is not valid")
                }
            }
            // A successful status with a null body counts as an error and goes through
            // fromResponse with its code and message.
            if (response.isSuccessful && response.body() != null) {
                return Result.Success(response.body()!!)
            } else {
                return ErrorMessages.fromResponse(response.code(), response.message())
            }
        } catch (e: Exception) {
            return ErrorMessages.fromThrowable(e)
        }
    }
}
