package app.account.usecase

import android.content.res.Resources
import app.exception.WrappedException
import items.ListItem
import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem
import retrofit2.Response as c0_2
import watchlist.params.PageRequestParams
import java.util.ArrayList

class GetListWithItemsContinuation(
  private val repository: RemoveWatchlistUseCase,
  private val params: PageRequestParams<TmdbMedia>
) {
  suspend operator fun invoke(): Result<Pair<Int, ArrayList<ListItem<TmdbMedia>>>> {
    return try {
      // Ensure the user is authenticated
      if (repository.appUserManager.accountId.isNullOrEmpty() &&
        repository.appUserManager.accessToken.isNullOrEmpty()
      ) {
        return Result.Failure(WrappedException("Account ID or Access Token not found"))
      }

      // Make the API call to get the list and its items
      val response = repository.accountRepo.getAccountLists(
        accessToken = repository.appUserManager.accessToken!!,
        id = params.contentId,
        page = params.pageNo,
        sortBy = params.sortBy
      )

      //handle response from list API
      handleResponse(response)

    } catch (e: Exception) {
      ErrorMessages.fromThrowable(e)
    }
  }

  private fun handleResponse(response: c0_2<TmdbUserListItem>): Result<Pair<Int, ArrayList<ListItem<TmdbMedia>>>> {
    return try {
      when {
        // A null body is an error, and a null items list gives a NotFoundException failure. An
        // empty items list still succeeds.
        response.isSuccessful && response.body() != null -> {
          val listResponse = response.body()!!
          val listBox = ArrayList<ListItem<TmdbMedia>>()

            //on later pages, keep the media items already in the list
            if (params.pageNo > 1) {
              // Only media rows (type 3) carry over from earlier pages, so the old "more" row
              // (type 1) and footer rows (type 5) are dropped and rebuilt once below.
              val extraFooter = params.currentPageList.filter {
                it.viewType == 3
              }
              ArrayList<ListItem<TmdbMedia>>().also {
                extraFooter.toCollection(it)
                listBox.addAll(it)
              }
            }

            //add Items in media model to listItem and add more items indicator item
            listResponse.results?.map{ movie ->
              ListItem(
                id = movie.id,
                viewType = 3,
                item = movie
              )
            }?.let {

              ArrayList<ListItem<TmdbMedia>>().also { box->
                it.toCollection(box)

                //to download more movies in infinity scroller ,it checks the available movies for display
                if (listResponse.page < listResponse.totalPages) {
                  //indicate more for next pages is available in list
                  box.add(ListItem(viewType = 1))
                }

                //adding all the result of movies to listBox for next process
                listBox.addAll(box)
              }
              //insert a footer item every 20 positions, starting at index 3
              if (repository.appUserManager.showAds) {
                // The range is fixed from the size before any insert, and each insert shifts later
                // rows. With 45 rows, footers go in at 3, 23 and 43. Ids are always negative
                // because i is below the size; e.g. 3 - 45 = -42.
                for (i in 3 until listBox.size step 20) {
                  listBox.add(
                    i,
                    ListItem(id = i.toLong() - listBox.size, viewType = 5)
                  )
                }
              }

              //listPair contains the total result count along side the list result
              val listPair = Pair(listResponse.totalResults,listBox)

              //return response
              Result.Success(listPair)

            }?: Result.Failure(Resources.NotFoundException())

          }

        else -> {
          // Non-success responses and null bodies are mapped to a failure from the status code and
          // error body.
          val error = response.message()
          ErrorMessages.fromResponse(response.code(),error)
        }
      }
    } catch (e: Exception) {
      ErrorMessages.fromThrowable(e)
    }

  }

}
