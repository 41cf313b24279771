/*
 * Fetches the account's state for one media item, keyed by the type and id in accountKey. It
 * reduces that state to an AccountState2 holding the id, the watchlist and favourite flags and a
 * Float rating. It runs the same session step as the other account calls, then maps errors and
 * exceptions through ErrorMessages.
 */
package accountusecase

import com.quavivio.watchlist.model.tmdbapi.AccountState
import app.packageinfo.ErrorMessages
import mediaitem.AccountState2
import app.result.Result

internal class GetAccountContentStatesExecution(
    private val useCase: GetAccountContentStates,
    private val accountKey: Pair<String, Long>
) {

    suspend fun execute(): Result<Any?> {
        if (useCase.session.sessionId.isNullOrEmpty()) {
            val saved = useCase.saveSharedPrefsUseCase.execute(Unit) as Result<Any?>
            if (saved is Result.Failure) {
                return saved
            }
        }
        try {
            val service = useCase.service
            val response = service.getAccountState(
                accountKey.first,
                accountKey.second,
                sessionId = useCase.session.sessionId,
                guestSessionId = null
            )
            if (response.isSuccessful && response.body() != null) {
                val accountState = response.body() as AccountState
                // An unrated item reports a boolean instead of a {"value": rating} map
                val rating: Double = if (accountState.contentRating is Boolean) {
                    0.0
                } else {
                    (accountState.contentRating as Map<*, *>)["value"] as Double
                }
                val result = AccountState2(
                    accountState.id,
                    accountState.watchlist,
                    accountState.favorite,
                    rating.toFloat()
                )
                return Result.Success(result)
            } else {
                return ErrorMessages.fromResponse(response.code(), response.message())
            }
        } catch (e: Exception) {
            return ErrorMessages.fromThrowable(e)
        }
    }
}
