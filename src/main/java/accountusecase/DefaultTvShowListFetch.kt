/*
 * Fetches one page of TV shows from the service endpoint chosen by the page params' layout view
 * type, and returns the total result count paired with the list the screen will show. The list
 * carries over items of view type 3 from earlier pages, adds the new page, adds a loading item of
 * type 1 while more pages remain, and can interleave ad placeholders of type 5. HTTP errors and a
 * missing result list come back as Result.Failure, while an unknown layout type throws.
 */
package accountusecase

import android.content.res.Resources
import app.exception.WrappedException
import items.ListItem
import app.result.Result
import app.packageinfo.ErrorMessages.fromResponse as errorResult
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import watchlist.params.PageRequestParams

class DefaultTvShowListFetch(private val request: GetTmdbDefaultTvShowList, val pageParams: PageRequestParams<TmdbMedia>) {
    suspend operator fun invoke(): Result<Pair<Int, ArrayList<ListItem<TmdbMedia>>>> {
        // The early failure needs both values to be null or empty; a single missing value passes
        // this check.
        if (request.params.accessToken.isNullOrEmpty() && request.params.accountId.isNullOrEmpty()) {
            return Result.Failure(WrappedException("Account ID or Access Token not found"))
        }

        val response = with(pageParams) {
            when (layoutViewType) {
                // layoutViewType picks the endpoint: 110 recommendations, 111 list, 112 reviews, 113
                // search. Any other value throws instead of returning a Failure.
                110 -> request.service.getTvShowRecommendations(request.params.accountId!!, request.params.accessToken!!, pageNo, sortBy)
                111 -> request.service.getTvShowList(request.params.accountId!!, request.params.accessToken!!, pageNo, sortBy)
                112 -> request.service.getTvShowReviews(request.params.accountId!!, request.params.accessToken!!, pageNo, sortBy)
                113 -> request.service.getTvShowSearch(request.params.accountId!!, request.params.accessToken!!, pageNo, sortBy)
                else -> throw IllegalArgumentException("Page type is not correct")
            }
        }

        if (response.isSuccessful && response.body() != null) {
            // Keep the shows loaded on earlier pages, dropping loading and ad items.
            val tmdbList = arrayListOf<ListItem<TmdbMedia>>()
            // Page 1 starts from an empty list, so loading the first page replaces the old list
            // rather than appending to it.
            if (pageParams.pageNo > 1) tmdbList.addAll(pageParams.currentPageList.filter { it.viewType == 3 }.toMutableList())
            // Each result becomes a view type 3 item keyed by its id; a null results field leaves
            // feed null and leads to the NotFoundException failure.
            val feed = response.body()!!.results?.map { ListItem(it.id, 3, TmdbMedia(it)) }?.toMutableList()

            feed?.let {
                // If more pages remain, add a loading item.
                if (response.body()!!.page < response.body()!!.totalPages)
                    it.add(ListItem(0L, 1))
                tmdbList.addAll(it)

                // Insert an ad placeholder every 20 items, starting at index 3.
                if (request.params.showAds) {
                    // The range is fixed from the size before any insert, so with 45 items ads go
                    // at 3, 23 and 43 with ids 3-45=-42, 23-46=-23 and 43-47=-4; each id is
                    // negative because i stays below the growing size.
                    for (i in 3 until tmdbList.size step 20) tmdbList.add(i, ListItem(i.toLong() - tmdbList.size, 5))
                }

                // The count is the server's totalResults, not the list size, which also counts
                // loading and ad items.
                return Result.Success(Pair(response.body()!!.totalResults, tmdbList))
            } ?: return Result.Failure(Resources.NotFoundException())
        }

        // An unsuccessful response, or a successful one with no body, becomes an error result
        // built from the HTTP code and message.
        return errorResult(response.code(), response.message())
    }
}
