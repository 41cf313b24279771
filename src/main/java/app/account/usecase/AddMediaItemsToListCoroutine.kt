/*
 * Adds one media item to a user list, but first asks the repository whether that item is already
 * in the list. The pair passed in holds the list id and the item. The flow runs a token check, a
 * status lookup and then the add call, and each step can end early with a Failure. Any Exception
 * thrown on the way is caught and returned as Result.Failure instead of being thrown.
 */
package app.account.usecase

import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import com.quavivio.watchlist.model.tmdbapi.list.MediaItem
import app.exception.IllegalMessageException
import app.exception.WrappedException
import app.packageinfo.ErrorMessages
import app.result.Result

class AddMediaItemsToListCoroutine(private val useCase: GetAccountUseCase,
                                   private val idAndItem: Pair<Long, MediaItem>
) {

    suspend operator fun invoke(): Result<ListResponse> {
        return try {
            val sessionId = useCase.appUserManager.accessToken
            // A missing or empty token fails before any request is made; the accessToken!! below
            // re-reads the property and relies on this check.
            if (sessionId.isNullOrEmpty()) {
                return Result.Failure(WrappedException(""))
            }
            val listId = idAndItem.first
            val item = idAndItem.second
            // The status lookup uses the item's mediaId and mediaType. A successful response whose
            // body reports success is taken to mean the item is already present.
            val listStatusResponse = useCase.accountRepo.getListItemStatus(listId, item.mediaId, item.mediaType)
            val listStatus = listStatusResponse.body()
            if (listStatusResponse.isSuccessful && listStatus != null && listStatus.success) {
                // A duplicate ends here, before addItemsToList is called, and the message includes
                // the pair's toString.
                return Result.Failure(IllegalMessageException("Item already exists in list $idAndItem"))
            }
            val listResponse = useCase.accountRepo.addItemsToList(useCase.appUserManager.accessToken!!, listId, arrayListOf(item))
            val response = listResponse.body()
            if (listResponse.isSuccessful && response != null && response.success) {
                // The result is rebuilt to carry the requested listId, with success, statusCode
                // and statusMessage copied from the body.
                Result.Success(ListResponse(response.success, response.statusCode, response.statusMessage, listId))
            } else {
                ErrorMessages.fromResponse(listResponse.code(), listResponse.message())
            }
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
