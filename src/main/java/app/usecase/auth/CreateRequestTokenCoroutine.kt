/*
 * Requests a new request token from the auth repository. It returns Result.Success only when the
 * HTTP call succeeded and the body reports success. Other responses and thrown exceptions become
 * error results built by ErrorMessages.
 */
package app.usecase.auth

import app.result.Result
import app.packageinfo.ErrorMessages
import com.quavivio.watchlist.model.tmdbapi.auth.RequestToken

suspend fun createRequestTokenCoroutine(useCase: LogoutUseCase): Result<RequestToken> {
    try {
        val response = useCase.authRepo.createRequestToken()
        val result = response.body()
        return if (response.isSuccessful && result != null && result.success) {
            Result.Success(response.body()!!)
        } else {
            ErrorMessages.fromResponse(response.code(), response.message())
        }
    } catch (t: Exception) {
        return ErrorMessages.fromThrowable(t)
    }
}
