/*
 * Loads one page of the user's lists as picker rows and merges them with the type 3 rows already
 * held in the page request. Each result becomes a view type 3 row that wraps its id and name. A
 * view type 1 row follows when more pages remain, and a view type 4 row stands alone when there is
 * nothing to show.
 */
package app.account.usecase

import android.content.res.Resources
import items.ListItem
import app.listitem.UserListEntry as UserListContent
import app.packageinfo.ErrorMessages
import watchlist.params.PageRequestParams
import app.result.Result

class GetTmdbListCoroutine(private val useCase: SetWatchlistUseCase,
                           private val page: PageRequestParams<UserListContent>
) {

    suspend operator fun invoke(): Result<ArrayList<ListItem<UserListContent>>> {
        return try {
            // Without an access token the result is a single type 4 entry, and no request is made.
            if (useCase.appUserManager.accessToken.isNullOrEmpty()) return Result.Success(arrayListOf(ListItem(viewType = 4)))
            // A null accountId throws here and is returned as Failure by the catch.
            val listResponse = useCase.accountRepo.getUserLists(useCase.appUserManager.accessToken!!, useCase.appUserManager.accountId!!, page.pageNo)
            if (listResponse.isSuccessful) {
                val listBody = listResponse.body()
                if (listBody != null) {
                    // Earlier type 3 rows are kept for every page number, including page 1, so a
                    // non-empty currentPageList is carried over even on a first page.
                    val result = page.currentPageList.filterTo(arrayListOf()) { it.viewType == 3 }
                    // A null results field fails the call with Resources.NotFoundException.
                    val parsedList = listBody.results?.map { ListItem(it.id, 3, UserListContent(it.id, it.name)) }?.toCollection(arrayListOf()) ?: return Result.Failure(Resources.NotFoundException())
                    if (listBody.page < listBody.totalPages) parsedList.add(ListItem(viewType = 1))
                    result.addAll(parsedList)
                    // The empty-state row appears only when there are no kept rows, no results and
                    // no loading row, for example page 1 of 1 with no results and nothing carried
                    // over.
                    if (result.isEmpty()) result.add(ListItem(viewType = 4))
                    Result.Success(result)
                } else ErrorMessages.fromResponse(listResponse.code(), listResponse.message())
            } else ErrorMessages.fromResponse(listResponse.code(), listResponse.message())
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
