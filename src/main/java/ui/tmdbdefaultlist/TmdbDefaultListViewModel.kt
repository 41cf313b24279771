/*
 * Drives a screen of paged movie and TV show lists, plus favourite/watchlist and rating-delete
 * actions, and publishes every outcome through LiveData. Each load call may seed placeholder rows,
 * then starts a coroutine that asks a use case for the next page and posts the returned list and
 * page number. Media actions are routed by integer intent codes. The add-to-list and rating-delete
 * actions set isLoading to true, clear it afterwards, and post their result paired with enough
 * context for an observer to tell requests apart.
 */
package ui.tmdbdefaultlist

import android.util.Log
import helper.MediaListHelper
import accountusecase.AddToFavouriteWatchlist as AddToFavouriteWatchlistUseCase
import accountusecase.DeleteContentRating as DeleteContentRatingUseCase
import accountusecase.GetTmdbDefaultMovieList as GetTmdbDefaultMovieListUseCase
import accountusecase.GetTmdbDefaultTvShowList as GetTmdbDefaultTvShowListUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import items.ListItem
import kotlinx.coroutines.launch
import watchlist.params.FavouriteWatchlistParams
import watchlist.params.PageRequestParams

class TmdbDefaultListViewModel(val getTmdbDefaultMovieList: GetTmdbDefaultMovieListUseCase,
                               val getTmdbDefaultTvShowList: GetTmdbDefaultTvShowListUseCase,
                               val addToFavouriteWatchlist: AddToFavouriteWatchlistUseCase,
                               val deleteContentRating: DeleteContentRatingUseCase) :
    ViewModel(){
    /**
     * Page counters start at 0 and are pre-incremented when a request is built, so the first
     * request asks for page 1.
     */
    var movieListPage = 0
    var tvShowListPage = 0
    val movieList = MutableLiveData<ArrayList<ListItem<TmdbMedia>>?>()
    val tvShowList = MutableLiveData<ArrayList<ListItem<TmdbMedia>>?>()
    
    /**
     * The second value is the first element of the use case's success pair.
     */
    val loadedPage = MutableLiveData<Pair<Int, Int>>() // page type (0 movie, 1 TV show) first

    val addToListResult = MutableLiveData<Pair<FavouriteWatchlistParams, Result<TmdbResponse>>>()

    val ratingDeleteResult = MutableLiveData<Pair<String, Result<TmdbResponse>>>()

    val isLoading = MutableLiveData<Boolean>()


    /**
     * Placeholders are set synchronously only before the first page. The current list,
     * placeholders included, goes to the use case, which returns the page number and the full new
     * list. On failure the list becomes empty, which also clears any placeholders.
     */
    fun loadTmdbDefaultMovieList(layoutViewType: Int){
        if (movieListPage == 0 && movieList.value == null) {
            movieList.value = MediaListHelper.placeholderItems(10L)
        }
        viewModelScope.launch {
            val params =
                PageRequestParams(
                    ++movieListPage,
                    movieList.value
                        ?: arrayListOf<ListItem<TmdbMedia>>(), 0, // movie
                layoutViewType)

            when (val result = getTmdbDefaultMovieList.invoke(params)){
                is Result.Success -> {
                    movieList.postValue(result.data.second)
                    loadedPage.postValue(0 to result.data.first)
                }

                is Result.Failure -> {
                    movieList.postValue(arrayListOf())
                    Log.w("TmdbDefaultListVM", ErrorMessages.format(null, result.throwable))
                }
            }
        }
    }

    /**
     * Works like loadTmdbDefaultMovieList but uses page type 1 and posts 1 to loadedPage.
     */
    fun loadTmdbDefaultTvShowList(layoutViewType: Int){
        if (tvShowListPage == 0 && tvShowList.value == null){
            tvShowList.value = MediaListHelper.placeholderItems(10L)
        }
        viewModelScope.launch {
            val params =
                PageRequestParams(
                    ++tvShowListPage,
                    tvShowList.value ?: arrayListOf(),
                    1, // TV show
                    layoutViewType)

            when(val result = getTmdbDefaultTvShowList.invoke(params)){
                is Result.Success -> {
                    tvShowList.postValue(result.data.second)
                    loadedPage.postValue(1 to result.data.first)
                }
                is Result.Failure ->{
                    tvShowList.postValue(arrayListOf())
                    Log.w("TmdbDefaultListVM", ErrorMessages.format(null, result.throwable))

                }
            }
        }
    }


    /**
     * Intents 110 and 111 both go to addToList with the flag false, 112 deletes a rating, and any
     * other value does nothing. Page type 0 means "movie"; every other value means "tv".
     */
    fun onMediaAction(pageType: Int, intent: Int, tmdbMedia: TmdbMedia){

        when(intent){
            110,
            111 -> { // add to favourites or watchlist
                addToList(pageType,intent, tmdbMedia, false)
            }

            112 -> { // delete rating
                val mediaType = if (pageType == 0) "movie"
                else "tv"
                val mediaId = tmdbMedia.id

                viewModelScope.launch {
                    isLoading.value = true
                    // Both outcomes clear isLoading and post the media type with the raw result,
                    // so the observer checks success itself.
                    when(val result = deleteContentRating
                        .invoke(mediaType to mediaId)) {
                        is Result.Success -> {
                            isLoading.postValue(false)
                            ratingDeleteResult.postValue(mediaType to result)
                        }
                        is Result.Failure -> {
                            isLoading.postValue(false)
                            ratingDeleteResult.postValue(mediaType to result)
                        }
                    }
                }
            }
        }
    }

    /**
     * The addToList flag is passed into the params unchanged. The result is posted paired with
     * those params so an observer can tell which media and intent it belongs to.
     */
    fun addToList(pageType: Int, intent: Int, tmdbMedia: TmdbMedia,
                  addToList: Boolean){
        viewModelScope.launch {
            isLoading.value = true
            val mediaType = if (pageType == 0) "movie"
            else "tv"

            val params = FavouriteWatchlistParams(addToList,
                intent,
                mediaType,
                tmdbMedia.id)

            val result = addToFavouriteWatchlist
                .invoke(params)
            isLoading.value = false
            addToListResult.postValue(params to result)
        }
    }

}
