/*
 * Exchanges the given session id for an access token through the view model's createAccessToken
 * use case. On success it posts 105 with the account id, or an empty string if it is null. On
 * failure it posts 104 with the same session id and logs the error.
 */
package app.ui.nav

import android.util.Log
import app.result.Result
import app.packageinfo.ErrorMessages.format as errorDescription
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbAccount

class FinalizeLoginCoroutine(private val viewModel: TmdbUserListViewModel, private val sessionId: String) {

    suspend fun launchJob() {
        // This is set with value rather than postValue, so launchJob must start on the main
        // thread.
        viewModel.isLoading.value = true
        val accessTokenResponse = viewModel.createAccessToken.execute(sessionId)
        if (accessTokenResponse is Result.Success) {
            viewModel.isLoading.postValue(false)
            viewModel.errorMessage.postValue(Pair(105, (accessTokenResponse.data as TmdbAccount).accountId
                    ?: ""))
        } else if (accessTokenResponse is Result.Failure) {
            viewModel.isLoading.postValue(false)
            viewModel.errorMessage.postValue(Pair(104, sessionId))
            Log.w("TmdbUserListVM", errorDescription(null, accessTokenResponse.throwable))
        }
    }
}
