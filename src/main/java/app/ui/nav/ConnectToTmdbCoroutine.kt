/*
 * Asks the view model for a TMDB request token and reports the outcome as coded pairs on
 * errorMessage: 102 with the token, or an empty string if it is null, on success, and 106 with an
 * empty string on failure, which is also logged.
 */
package app.ui.nav

import android.util.Log
import app.result.Result
import app.packageinfo.ErrorMessages.format as errorDescription
import com.quavivio.watchlist.model.tmdbapi.auth.RequestToken

class ConnectToTmdbCoroutine(private val viewModel: TmdbUserListViewModel) {

    suspend fun launchJob() {
        // This is set with value rather than postValue, so launchJob must start on the main
        // thread; the later updates post.
        viewModel.isLoading.value = true
        val requestTokenResponse = viewModel.createRequestToken(Unit)
        if (requestTokenResponse is Result.Success) {
            viewModel.isLoading.postValue(false)
            viewModel.errorMessage.postValue(Pair(102, (requestTokenResponse.data as RequestToken).requestToken
                    ?: ""))
        } else if (requestTokenResponse is Result.Failure) {
            viewModel.isLoading.postValue(false)
            viewModel.errorMessage.postValue(Pair(106, ""))
            Log.w("TmdbUserListVM", errorDescription(null, requestTokenResponse.throwable))
        }
    }
}
