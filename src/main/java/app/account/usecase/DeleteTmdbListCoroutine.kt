/*
 * Deletes the list with the given id using the stored access token and reports the outcome as a
 * Result. On success, the body's success, statusCode and statusMessage are copied into a new
 * ListResponse together with listId, so the caller gets back the id it deleted. Failures are
 * mapped through ErrorMessages, and exceptions are caught as Result.Failure.
 */
package app.account.usecase

import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import app.exception.WrappedException
import app.packageinfo.ErrorMessages
import app.result.Result

class DeleteTmdbListCoroutine(private val useCase: GetDetailUseCase, private val listId: Long) {

    suspend operator fun invoke(): Result<ListResponse> {
        return try {
            val sessionId = useCase.appUserManager.accessToken
            // A missing or empty access token fails here without calling the repository.
            if (sessionId.isNullOrEmpty()) {
                return Result.Failure(WrappedException(""))
            }
            val listResponse = useCase.accountRepo.deleteList(useCase.appUserManager.accessToken!!, listId)
            val response = listResponse.body()
            if (listResponse.isSuccessful && response != null && response.success) {
                Result.Success(ListResponse(response.success, response.statusCode, response.statusMessage, listId))
            } else {
                // Reached for a non-2xx status, a null body, or a body whose success is false.
                ErrorMessages.fromResponse(listResponse.code(), listResponse.message())
            }
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
