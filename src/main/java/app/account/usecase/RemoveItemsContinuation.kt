/*
 * Removes one media item from a user's list through the account repository and turns the HTTP
 * reply into a Result. invoke checks for an access token and calls removeItemsFromList, then
 * handleResponse maps a successful body to a ListResponse tagged with the same list id.
 */
package app.account.usecase

import app.exception.WrappedException
import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import com.quavivio.watchlist.model.tmdbapi.list.MediaItem
import retrofit2.Response as c0_2

class RemoveItemsContinuation(
  private val repository: RateMovieUseCase,
  private val idWithItem : Pair<Long,MediaItem>
) {

  suspend operator fun invoke(): Result<ListResponse>{

    return try {
      // Without a stored access token no request is sent and a Failure is returned at once.
      if(repository.appUserManager.accessToken.isNullOrEmpty()){
        Result.Failure(WrappedException(""))
      }else{
        // idWithItem.first is the list id, and the single MediaItem is sent as a one-element list.
        val response = repository.accountRepo.removeItemsFromList(
          sessionId = repository.appUserManager.accessToken!!,
          idWithItem.first,
          arrayListOf(idWithItem.second)
        )

        handleResponse(response)
      }
    } catch (e: Exception) {
      // Exceptions from the token check or the network call become a Failure instead of being
      // thrown.
      Result.Failure(e)
    }


  }

  private fun handleResponse(response: c0_2<TmdbResponse>): Result<ListResponse> {
    return try {
      val responseBody = response.body()
      if (response.isSuccessful && responseBody != null) {
        // A 2xx reply whose body says success = false is still mapped to an error from the HTTP
        // code and message.
        if(responseBody.success)Result.Success( ListResponse(
          success = responseBody.success,
          statusCode = responseBody.statusCode,
          statusMessage = responseBody.statusMessage,
          listId = idWithItem.first
        ))
        else ErrorMessages.fromResponse(response.code(), response.message())
      } else {
        ErrorMessages.fromResponse(response.code(), response.message())
      }
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }

  }
