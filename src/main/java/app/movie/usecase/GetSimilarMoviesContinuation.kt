/*
 * Loads one page of similar movies and appends it to the matching items already shown. It adds a
 * loading footer while pages remain, and ad placeholders when ads are on and the layout view type
 * is 11.
 */
package app.movie.usecase

import android.content.res.Resources
import items.ListItem
import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import watchlist.params.PageRequestParams

internal suspend fun ToggleMovieUseCase.getSimilarMovies(pageRequestParams: PageRequestParams<TmdbMovie>): Result<List<ListItem<Any>>> {
    try {
        val response = movieRepository.getSimilarMovies(
            pageRequestParams.contentId,
            pageRequestParams.pageNo
        )
        // An unsuccessful or empty response returns before the non-null assertion on the body.
        if (!response.isSuccessful || response.body() == null) {
            return ErrorMessages.fromResponse(response.code(), response.message())
        }
        val movieList = response.body()!!
        // Missing results give a Resources.NotFoundException failure, not an empty list.
        val movies = movieList.results ?: return Result.Failure(Resources.NotFoundException())
        val listItems: MutableList<ListItem<Any>> = ArrayList(movies.map {
            ListItem(
                it.id,
                pageRequestParams.layoutViewType,
                it
            )
        })
        val updatedList: MutableList<ListItem<Any>> = ArrayList()
        // Keeps prior items of this layout view type only, dropping the previous footer (type 1)
        // and placeholders (type 5) so they aren't repeated.
        for (s in pageRequestParams.currentPageList) {
            if (s.viewType == pageRequestParams.layoutViewType) updatedList.add(
                s as ListItem<Any>
            )
        }
        // On page 3 of 3 no footer is added, which ends paging.
        if (movieList.page < movieList.totalPages) {
            // loading footer for the next page
            listItems.add(ListItem(0, 1, 5))
        }
        updatedList.addAll(listItems)
        // The step range is computed once from the size before any insert. Each insert moves later
        // items one place right.
        if (appUserManager.showAds && pageRequestParams.layoutViewType == 11) {
            // placeholder items every 20 positions, starting at index 3
            for (i in (3 until updatedList.size) step 20) {
                // The id is index minus current size. With 30 items the indices are 3 and 23,
                // giving ids 3-30=-27 and 23-31=-8.
                updatedList.add(i, ListItem(
                    (i - updatedList.size).toLong(),
                    5,
                    4))
            }
        }
        return Result.Success(updatedList)
    }
    catch (t:Exception){
        return ErrorMessages.fromThrowable(t)
    }
}
