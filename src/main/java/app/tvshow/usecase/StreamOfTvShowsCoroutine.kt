/*
 * Fetches one page of TV shows from one of four miscApi endpoints chosen by pageType and merges it
 * into the list already shown. The page's shows follow the kept rows of the layout's view type, a
 * load-more row is added while more pages remain, and ad rows are inserted for layout type 11 when
 * ads are on.
 */
package app.tvshow.usecase

import android.content.res.Resources
import app.packageinfo.ErrorMessages
import items.ListItem
import app.result.Result
import watchlist.params.PageRequestParams
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow

internal suspend fun streamOfTvShowsCoroutine(
    useCase: GetStreamOfTvShows,
    requestParams: PageRequestParams<TmdbTvShow>
): Result<ArrayList<ListItem<TmdbTvShow>>> = try {
    val mediaApi = useCase.miscApi
    // Each endpoint gets only the page number; a pageType outside 0 to 3 throws, and the catch
    // below turns that into the result of ErrorMessages.fromThrowable.
    val response = when (requestParams.pageType) {
        0 -> mediaApi.getCompanyDetails(requestParams.pageNo)
        1 -> mediaApi.getAiringTodayTvShows(requestParams.pageNo)
        2 -> mediaApi.getKeywordDetails(requestParams.pageNo)
        3 -> mediaApi.getCollectionDetails(requestParams.pageNo)
        else -> throw IllegalArgumentException("Page type is not correct")
    }
    // A non-success status or a null body falls through to ErrorMessages.fromResponse with the
    // HTTP code and message.
    val results = response.takeIf { it.isSuccessful }?.body()
    if (results != null) {
        val currentList = requestParams.currentPageList
            .filter { it.viewType == requestParams.layoutViewType }
            .toCollection(ArrayList())
        val listItemsWithAddItem = results.results?.map { tvShow ->
            ListItem(tvShow.id, requestParams.layoutViewType, tvShow)
        }?.toCollection(ArrayList())
        if (listItemsWithAddItem != null) {
            if (results.page < results.totalPages) {
                // Row that loads the next page
                listItemsWithAddItem.add(
                    ListItem(viewType = 1)
                )
            }
            currentList.addAll(listItemsWithAddItem)
            if (useCase.config.showAds && requestParams.layoutViewType == 11) {
                val startIndex = 3
                // Ad rows every 20 items starting at index 3, with negative ids
                for (i in startIndex until currentList.size step 20) currentList.add(
                    i, ListItem(id = i.toLong() - currentList.size, viewType = 5)
                )
            }
            Result.Success(currentList)
        } else Result.Failure(Resources.NotFoundException())
    } else ErrorMessages.fromResponse(response.code(), response.message())
} catch (ex: Exception) {
    ErrorMessages.fromThrowable(ex)
}
