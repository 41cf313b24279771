/*
 * Loads one page of a movie list from one of four service calls, picked by layoutViewType, and
 * merges it into the list already shown. Rows from earlier pages are kept and the new results are
 * appended as content rows. A loading row is added while more pages remain, and ad rows may be
 * spread through the whole list. The result pairs the total result count with that list. This
 * method has no catch, so exceptions from the service or the when block reach the caller.
 */
package accountusecase

import android.content.res.Resources
import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import app.packageinfo.ErrorMessages
import app.exception.WrappedException
import items.ListItem
import watchlist.params.PageRequestParams
import app.result.Result

internal class GetTmdbDefaultMovieListExecution(
    private val useCase: GetTmdbDefaultMovieList,
    private val pageRequest: PageRequestParams<TmdbMedia>
) {

    suspend fun execute(): Result<Any?> {
        if (useCase.account.accountId.isNullOrEmpty()) {
            if (useCase.account.accessToken.isNullOrEmpty()) {
                return Result.Failure(WrappedException("Account ID or Access Token not found"))
            }
        }
        val service = useCase.service
        val accessToken = useCase.account.accessToken
        val accountId = useCase.account.accountId
        val response = when (pageRequest.layoutViewType) {
            110 -> {
                service.getMovieList(
                    accessToken = accessToken!!,
                    accountId = accountId!!,
                    pageNo = pageRequest.pageNo,
                    sortBy = pageRequest.sortBy
                )
            }

            111 -> {
                service.getMovieSearch(
                    accessToken = accessToken!!,
                    accountId = accountId!!,
                    pageNo = pageRequest.pageNo,
                    sortBy = pageRequest.sortBy
                )
            }

            112 -> {
                service.getMovieReviews(
                    accessToken = accessToken!!,
                    accountId = accountId!!,
                    pageNo = pageRequest.pageNo,
                    sortBy = pageRequest.sortBy
                )
            }

            113 -> {
                service.getMovieRecommendations(
                    accessToken = accessToken!!,
                    accountId = accountId!!,
                    pageNo = pageRequest.pageNo,
                    sortBy = pageRequest.sortBy
                )
            }

            else -> {
                throw IllegalArgumentException("Page type is not correct")
            }
        }
        if (response.isSuccessful && response.body() != null) {
            val data = response.body()!!
            val currentList = arrayListOf<ListItem<TmdbMedia>>()
            // Page 1 starts from an empty list. Later pages drop every row that is not content, so
            // the old loading row and old ads are removed before new ones are added.
            if (pageRequest.pageNo > 1) {
                // Keep only the content items of the pages loaded so far
                currentList.addAll(pageRequest.currentPageList.filter { it.viewType == 3 })
            }
            data.results?.map {
                ListItem(id = it.id, viewType = 3, item = TmdbMedia(it))
            }?.toCollection(ArrayList())?.let {
                // For example, page 2 of 5 gets a trailing loading row, while the last page gets
                // none.
                if (data.page < data.totalPages) {
                    // Loading placeholder for the next page
                    it.add(ListItem(viewType = 1))
                }
                currentList.addAll(it)
                return Result.Success(
                    Pair(
                        data.totalResults,
                        if (useCase.account.showAds) {
                            // Ad placeholders every 20 positions, starting at index 3
                            for (i in 3 until currentList.size step 20) {
                                // The range is fixed before any insert, so with 45 rows the ads go
                                // in at 3, 23 and 43, each shifting later rows by one. Each id is
                                // computed before its insert as i minus the current size, giving
                                // -42, -23 and -4. The id is always negative because i stays below
                                // the size.
                                currentList.add(i, ListItem(id = i.toLong() - currentList.size, viewType = 5))
                            }
                            currentList
                        } else {
                            currentList
                        }
                    )
                )
            } ?: kotlin.run {
                // Null results give a NotFoundException failure, while an empty results list still
                // succeeds.
                return Result.Failure(Resources.NotFoundException())
            }
        } else {
            return ErrorMessages.fromResponse(response.code(), response.message())
        }
    }
}
