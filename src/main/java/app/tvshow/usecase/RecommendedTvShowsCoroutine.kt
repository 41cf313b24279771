/*
 * Loads one page of TV show recommendations for a show and merges it into the list already shown.
 * Earlier rows of the layout's view type are kept, the new page is appended with a load-more row
 * while pages remain, and ad rows are added for layout type 11 when ads are on. An unsuccessful
 * response or null body goes to ErrorMessages.fromResponse, a null results list gives a
 * NotFoundException failure, and exceptions go to ErrorMessages.fromThrowable.
 */
package app.tvshow.usecase

import android.content.res.Resources
import app.packageinfo.ErrorMessages
import items.ListItem
import app.result.Result
import watchlist.params.PageRequestParams
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow

internal suspend fun recommendedTvShowsCoroutine(
    useCase: GetRecommendedTvShows,
    requestParams: PageRequestParams<TmdbTvShow>
): Result<ArrayList<ListItem<TmdbTvShow>>> = try {
    val mediaApi = useCase.tvApi
    val response = mediaApi.getRecommendations(requestParams.contentId, requestParams.pageNo)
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
                // The loop range is fixed when the loop starts: with 25 rows, ads go in at 3 (id
                // 3-25=-22) and then at 23 (id 23-26=-3).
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
