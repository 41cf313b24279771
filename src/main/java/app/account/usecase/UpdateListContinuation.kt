/*
 * Sends a new definition for one list and reports the outcome as a Result. invoke requires a
 * stored access token and passes the list id and ListRequestBody from idWithRequest to updateList.
 * handleResponse then builds a ListResponse that carries that same list id.
 */
package app.account.usecase

import app.exception.WrappedException
import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import retrofit2.Response as c0_2

class UpdateListContinuation(
  private val repository: DeleteRatingUseCase,
  private val idWithRequest : Pair<Long, ListRequestBody>
) {

  suspend operator fun invoke(): Result<ListResponse> {
    return try {
      // A missing or empty token skips the request and returns a Failure.
      if(repository.appUserManager.accessToken.isNullOrEmpty()){
        Result.Failure(WrappedException(""))
      }else{
        val response = repository.accountRepo.updateList(
          sessionId = repository.appUserManager.accessToken!!,
          id = idWithRequest.first,
          listRequest = idWithRequest.second
        )

        handleResponse(response)
      }
    } catch (e: Exception) {
      // Exceptions from the token check or the call are returned as a Failure, not thrown.
      Result.Failure(e)
    }
  }

  private fun handleResponse(response: c0_2<TmdbResponse>): Result<ListResponse> {
    return try {
      val responseBody = response.body()
      // All three must hold; a non-2xx code, a missing body or success = false each fall through
      // to the error mapping.
      if (response.isSuccessful && responseBody != null && responseBody.success) {
        Result.Success(
          ListResponse(
            success = responseBody.success,
            statusCode = responseBody.statusCode,
            statusMessage = responseBody.statusMessage,
            listId = idWithRequest.first
          )
        )
      } else {
        ErrorMessages.fromResponse(response.code(), response.message())
      }
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }

}
