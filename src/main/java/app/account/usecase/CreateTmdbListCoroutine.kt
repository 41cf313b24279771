/*
 * Sends the given request body to the repository's updateList call with the current access token.
 * When the call reports success, the body comes back unchanged. An HTTP error, a null body or
 * success false are mapped through ErrorMessages.fromResponse, and thrown exceptions become
 * Result.Failure.
 */
package app.account.usecase

import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import app.exception.WrappedException
import app.packageinfo.ErrorMessages
import app.result.Result

class CreateTmdbListCoroutine(
    private val useCase: GetListUseCase,
    private val requestBody: ListRequestBody
) {

    suspend operator fun invoke(): Result<ListResponse> {
        return try {
            val sessionId = useCase.appUserManager.accessToken
            // A missing or empty access token fails here without calling the repository.
            if (sessionId.isNullOrEmpty()) {
                return Result.Failure(WrappedException(""))
            }
            val listResponse = useCase.accountRepo.updateList(useCase.appUserManager.accessToken!!, requestBody)
            val response = listResponse.body()
            if (listResponse.isSuccessful && response != null && response.success) {
                // Unlike the add and delete flows, the response is returned as received, with no
                // list id added.
                Result.Success(response)
            } else {
                ErrorMessages.fromResponse(listResponse.code(), listResponse.message())
            }
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
