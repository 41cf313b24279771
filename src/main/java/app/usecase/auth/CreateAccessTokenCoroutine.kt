/*
 * Validates a request token through the auth repository and, when the body reports success, saves
 * the returned account id and access token via saveAccountSecure before returning the body.
 */
package app.usecase.auth

import app.result.Result
import app.packageinfo.ErrorMessages
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbAccount

suspend fun createAccessTokenCoroutine(useCase: SaveAccountUseCase, arg: String): Result<TmdbAccount> {
    try {
        val response = useCase.authRepo.validateRequestToken(arg)
        val result = response.body()
        return if (response.isSuccessful && result != null && result.success) {
            // Both values are asserted non-null, so a success body lacking either throws, and the
            // catch turns that into an error result.
            useCase.saveAccountSecure.execute(
                Pair(result.accountId!!, result.accessToken!!)
            )
            Result.Success(response.body()!!)
        } else {
            ErrorMessages.fromResponse(response.code(), response.message())
        }
    } catch (t: Exception) {
        return ErrorMessages.fromThrowable(t)
    }
}
