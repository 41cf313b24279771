/*
 * Submits a content rating through the repository's service after making sure a session exists.
 * With no session id, it runs the shared prefs use case first and returns its failure unchanged.
 * HTTP errors and thrown exceptions both come back as Result failures.
 */
package accountusecase

import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import app.packageinfo.ErrorMessages.fromResponse as errorResult
import watchlist.params.RateContentParams

class RateContentCall(private val rateRepo: RateContent, private val ratingRequest: RateContentParams) {

    suspend operator fun invoke(): Result<*> {
        if (rateRepo.session.sessionId.isNullOrEmpty()) {
            val result = rateRepo.saveSharedPrefsUseCase.execute(Unit)
            if (result is Result.Failure) return result
        }

        return try {
            with(ratingRequest) {
                // The session id is read here, after the save step above has run.
                val response = rateRepo.service.rateMovie(contentType, contentId, contentRating, rateRepo.session.sessionId, null)
                if (response.isSuccessful && response.body() != null)
                    Result.Success(response.body()!!)
                else
                    errorResult(response.code(), response.message())
            }
        } catch (throwable: Exception) {
            ErrorMessages.fromThrowable<TmdbResponse>(throwable)
        }
    }
}
