/*
 * Builds the sectioned home list: fixed section rows with negative ids, followed by the user's own
 * lists loaded page by page. A signed-out user, with neither account id nor token, gets only the
 * Popular and Upcoming rows and no request is made. A signed-in user gets NowPlaying and TopRated
 * rows, the accumulated view type 3 list rows, and a view type 1 row when more pages remain. An
 * Upcoming row is added only when no list rows were added.
 */
package app.account.usecase

import android.content.res.Resources
import items.ListItem
import app.packageinfo.ErrorMessages
import watchlist.params.PageRequestParams
import app.result.Result
import app.section.MediaSection
import app.section.NowPlayingSection
import app.section.PopularSection
import app.section.TopRatedSection
import app.section.TrendingSection
import app.section.UpcomingSection

class GetProcessedTmdbUserListCoroutine(private val useCase: SetFavoriteUseCase,
                                        private val pageRequest: PageRequestParams<MediaSection>
) {

    suspend operator fun invoke(): Result<ArrayList<ListItem<MediaSection>>> {
        return try {
            val processedList = arrayListOf<ListItem<MediaSection>>()
            // With showAds on, a Trending row of view type 5 comes first, which moves the size
            // test below from 2 to 3.
            if (useCase.appUserManager.showAds) {
                processedList.add(ListItem(-4L, 5, TrendingSection.INSTANCE))
            }
            if (useCase.appUserManager.accountId.isNullOrEmpty() && useCase.appUserManager.accessToken.isNullOrEmpty()) {
                processedList.add(ListItem(-1L, 2, PopularSection.INSTANCE))
                processedList.add(ListItem(-3L, 4, UpcomingSection.INSTANCE))
                return Result.Success(processedList)
            }
            // If only one of accountId and accessToken is missing, a null value makes !! throw
            // here, and the catch returns Failure.
            val listResponse = useCase.accountRepo.getUserLists(useCase.appUserManager.accessToken!!, useCase.appUserManager.accountId!!, pageRequest.pageNo)
            processedList.add(ListItem(-5L, 2, NowPlayingSection.INSTANCE))
            processedList.add(ListItem(-2L, 2, TopRatedSection.INSTANCE))
            if (listResponse.isSuccessful) {
                val listBody = listResponse.body()
                if (listBody != null) {
                    val list = arrayListOf<ListItem<MediaSection>>()
                    // keep the list entries already loaded for the previous pages
                    if (pageRequest.pageNo > 1) list.addAll(pageRequest.currentPageList.filter { it.viewType == 3 })
                    // A null results field fails the whole call with Resources.NotFoundException
                    // instead of giving an empty page.
                    list.addAll(listBody.results?.map { ListItem(it.id, 3, it) } ?: return Result.Failure(Resources.NotFoundException()))
                    if (listBody.page < listBody.totalPages) list.add(ListItem(viewType = 1))
                    processedList.addAll(list)
                    // Example: with showAds on and an empty page 1 of 1, the list holds Trending,
                    // NowPlaying and TopRated (size 3), so Upcoming is added last.
                    if ((useCase.appUserManager.showAds && processedList.size == 3) || (processedList.size == 2)) processedList.add(ListItem(-3L, 4, UpcomingSection.INSTANCE))
                    Result.Success(processedList)
                } else ErrorMessages.fromResponse(listResponse.code(), listResponse.message())
            } else ErrorMessages.fromResponse(listResponse.code(), listResponse.message())
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
