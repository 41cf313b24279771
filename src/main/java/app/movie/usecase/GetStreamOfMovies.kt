/*
 * Builds the next page of TmdbMovie rows on the IO dispatcher. execute picks one of four
 * repository calls by pageType, keeps the caller's existing rows of the layout view type, and
 * appends the new results. It adds a trailing loading row when more pages follow, and splices in
 * promo rows when ads are shown. A thrown exception, including one from an unknown pageType, is
 * logged and turned into an error result.
 */
package app.movie.usecase

import android.content.res.Resources
import items.ListItem
import app.packageinfo.ErrorMessages
import app.result.Result
import user.AppUserManager
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.MainRepository as MiscApi
import watchlist.params.PageRequestParams

class GetStreamOfMovies(
    private val mainRepository: MiscApi,
    private val appUserManager: AppUserManager
) {
    suspend fun execute(request: PageRequestParams<TmdbMovie>): Result<List<ListItem<TmdbMovie>>?> = withContext(Dispatchers.IO) {
        try {
            val api = mainRepository
            val account = appUserManager
            // pageType 0 to 3 selects the repository call; any other value throws and ends in the
            // catch block.
            val response = when(request.pageType) {
                0-> api.getMovieCertifications(request.pageNo)
                1->api.getPersonDetails(request.pageNo)
                2->api.getSeasonDetails(request.pageNo)
                3->api.getNetworkDetails(request.pageNo)
                else -> throw IllegalArgumentException("Page type is not correct")
            }
            if(response.isSuccessful)
                response.body()?.let {
                    // Only rows whose viewType equals layoutViewType survive, so the previous
                    // page's loading and promo rows are dropped before the new rows are added.
                    val currentList = request.currentPageList.filter { it.viewType == request.layoutViewType }.toList()
                    val pagedList = mutableListOf<ListItem<TmdbMovie>>().apply { addAll(currentList) }
                    val items = it.results?.map { ListItem(it.id, request.layoutViewType, it) }?.toMutableList()
                    items?.apply {
                        // view type 1: loading row at the end of a page that has more pages after it
                        if(it.page < it.totalPages)
                            add(ListItem(viewType = 1))
                        pagedList.addAll(items)
                        if(account.showAds) {
                            // view type 11: layout that gets promo rows mixed in
                            if (request.layoutViewType == 11) {
                                // Promo indexes start at 3 and repeat every 20 up to the size
                                // before any insertion: for 25 rows they are 3 and 23.
                                val first  = 3.until(pagedList.size)
                                val max = 20
                                val rangeList = first.step(max)
                                rangeList.forEach {
                                    // Keys are negative because each index is below the current
                                    // size: with 25 rows they are 3 - 25 = -22, then 23 - 26 = -3
                                    // after the first insert.
                                    val key = it.toLong() - pagedList.size
                                    // view type 5: promo row
                                    pagedList.add(it, ListItem(key, 5))
                                }
                            }
                        }
                    }?: return@withContext Result.Failure(Resources.NotFoundException())
                    return@withContext Result.Success(pagedList)
                }
            // Reached when the response failed or its body was null.
            ErrorMessages.fromResponse(response.code(), response.message())
        } catch (e: Exception) {
            logError(exception = e)
            ErrorMessages.fromThrowable(e)
        }
    }
}
