/*
 * Turns the stored access token into a session. It fails at once without a token; otherwise it
 * calls the repository, keeps the returned session id in memory and in the preferences editor, and
 * returns the session body.
 */
package app.usecase.auth

import app.result.Result
import app.packageinfo.ErrorMessages
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbSession

suspend fun createSessionCoroutine(useCase: SaveSharedPrefsUseCase): Result<TmdbSession> {
    val token = useCase.appUserManager.accessToken
    // A null or empty token gives a failure wrapping IllegalArgumentException, and no network call
    // is made.
    if (token.isNullOrEmpty()) {
        return Result.Failure(IllegalArgumentException())
    }
    try {
        val response = useCase.authRepo.logoutAccessToken(token)
        val result = response.body()
        return if (response.isSuccessful && result != null && result.success) {
            useCase.appUserManager.sessionId = result.sessionId
            with(useCase.sharedPreferencesEditor) {
                putString("SessionId", useCase.appUserManager.sessionId!!)
            }
            Result.Success(response.body()!!)
        } else {
            ErrorMessages.fromResponse(response.code(), response.message())
        }
    } catch (t: Exception) {
        // Exceptions are wrapped directly here, not passed through ErrorMessages.
        return Result.Failure(t)
    }
}
