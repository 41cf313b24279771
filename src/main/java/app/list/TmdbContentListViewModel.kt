/*
 * Holds the LiveData state that TMDB list screens observe: the paged media items of the selected
 * list, the account's paged lists shown in a picker, results of list operations and a loading
 * flag. The two load methods each launch a coroutine. It bumps a page counter and hands the
 * current list value to a use case. The returned list then replaces that LiveData value. Adding or
 * removing media posts to addResult or removeResult, and a failure rewrites the matching picker
 * entry through updateCurrentAddList. Updating, creating and deleting a list all post to
 * listResult. selectedList must be set before item loading or deletion.
 */
package app.list

import android.util.Log

import androidx.fragment.app.Fragment as n_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.account.usecase.DeleteRatingUseCase
import app.account.usecase.GetAccountUseCase
import app.account.usecase.GetDetailUseCase
import app.account.usecase.GetListUseCase
import app.account.usecase.RateMovieUseCase
import app.account.usecase.RemoveWatchlistUseCase
import app.account.usecase.SetWatchlistUseCase
import helper.MediaListHelper.placeholderItems
import items.ListItem
import app.listitem.UserListEntry
import app.packageinfo.ErrorMessages
import app.result.Result

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse
import com.quavivio.watchlist.model.tmdbapi.list.MediaItem
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import watchlist.params.PageRequestParams

/** Exposes TMDB list loading, list updates and list membership changes for list screens. */
class TmdbContentListViewModel (
    private val getTmdbList: SetWatchlistUseCase,
    private val createTmdbList: GetListUseCase,
    private val updateTmdbList: DeleteRatingUseCase,
    private val deleteTmdbList: GetDetailUseCase,
    private val getTmdbListWithItems: RemoveWatchlistUseCase,
    private val addMediaItemsToList: GetAccountUseCase,
    private val removeMediaItemsFromList: RateMovieUseCase
): ViewModel() {
    private val _fragmentEvents = MutableLiveData<n_2>()
    val fragmentEvents: MutableLiveData<n_2>
        get() = _fragmentEvents

    private val _listResult = MutableLiveData<Result<ListResponse>>()
    val listResult: LiveData<Result<ListResponse>>
        get() = _listResult

    /**
     * Accumulated items of the selected list; it holds placeholder items until the first page
     * arrives.
     */
    private val _mediaItems = MutableLiveData<ArrayList<ListItem<TmdbMedia>>>()
    val mediaItems: MutableLiveData<ArrayList<ListItem<TmdbMedia>>>
        get() = _mediaItems

    private val _totalCount = MutableLiveData<Int>()
    val totalCount: MutableLiveData<Int>
        get() = _totalCount

    private val _addResult = MutableLiveData<Result<ListResponse>>()
    val addResult: LiveData<Result<ListResponse>>
        get() = _addResult

    private val _removeResult = MutableLiveData<Result<ListResponse>>()
    val removeResult: LiveData<Result<ListResponse>>
        get() = _removeResult

    private val _loading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean>
        get() = _loading

    /**
     * Page counters, where 0 means nothing has loaded yet. Each load bumps its counter inside the
     * coroutine before the request, so the first request asks for page 1.
     */
    var userListPage = 0
    var itemsPage = 0

    /**
     * When true, the first item load starts from an empty list instead of placeholders.
     */
    var isPrivateList = false

    /**
     * loadTmdbListWithItems and deleteList dereference this with !!, so it must be non-null by the
     * time they run; addMediaToCurrentList just does nothing while it is null.
     */
    var selectedList: TmdbUserListItem? = null

    private val _userListItems = MutableLiveData<ArrayList<ListItem<UserListEntry>>>()
    val userListItems: LiveData<ArrayList<ListItem<UserListEntry>>>
        get() = _userListItems

    /**
     * Written only by a successful loadTmdbListWithItems.
     */
    var canLoadMore: Boolean = false
        private set

    /** Adds one media item to the currently selected TMDB list. */
    fun addMediaToCurrentList(mediainfo: Int, model: TmdbMedia) {
        // Copied to a local so the smart cast holds for the mutable property.
        val _selectedList = selectedList
        if (_selectedList != null) {
            // mediainfo is passed on as the media type, where 0 means movie and any other value
            // means tv.
            addToList(_selectedList.id, mediainfo, model)
        }
    }

    /** Loads the next page of items of the selected TMDB list. */
    fun loadTmdbListWithItems() {
        val page = itemsPage
        // Placeholders are seeded only on the very first load, when no value exists yet. For
        // example, a public list shows 10 placeholder items and a private list shows an empty
        // list.
        if (page == 0 && _mediaItems.value == null) {
            val list = if (isPrivateList) ArrayList<ListItem<TmdbMedia>>() else placeholderItems<TmdbMedia>(10L)
            _mediaItems.value = list
        }
        // viewModelScope runs on the main dispatcher, so the counter increment and reads of the
        // LiveData values happen on the main thread.
        viewModelScope.launch(
            start = CoroutineStart.DEFAULT,
            block = {
                itemsPage++
                val result = getTmdbListWithItems(
                    PageRequestParams(
                        itemsPage,
                        _mediaItems.value ?: ArrayList<ListItem<TmdbMedia>>(),
                        3, 0,
                        selectedList!!.id
                    )
                )
                if (result is Result.Success) {
                    // data pairs the total item count (first) with the combined item list
                    // (second).
                    val data = result.data
                    _mediaItems.postValue(data.second)
                    _totalCount.postValue(data.first)

                    val selectedListItem = selectedList
                    // If the selected list reports 25 items and the result's total is 25, no more
                    // pages are loaded. With no selected list the flag stays true.
                    canLoadMore = !(selectedListItem != null && selectedListItem.getNumberOfItems() == data.first)
                } else if (result is Result.Failure) {
                    val throwable = result.throwable
                    // A failed page replaces everything, placeholders and earlier pages alike,
                    // with an empty list.
                    _mediaItems.postValue(ArrayList<ListItem<TmdbMedia>>())
                    Log.w("TmdbContentListVM", ErrorMessages.format(null, throwable))
                }
            }
        )
    }

    /** Loads the next page of the account's TMDB lists. */
    fun loadTmdbUserList() {
        val page = userListPage
        if (page == 0 && _userListItems.value == null) {
            // The account list picker starts with 8 placeholder entries.
            _userListItems.value = placeholderItems<UserListEntry>(8L)
        }
        viewModelScope.launch(
            start = CoroutineStart.DEFAULT,
            block = {
                userListPage++
                val result = getTmdbList(
                    PageRequestParams(
                        userListPage,
                        _userListItems.value ?: ArrayList<ListItem<UserListEntry>>(),
                        3
                    )
                )
                if (result is Result.Success) {
                    // The returned list replaces the whole value; the use case received the
                    // current list as input.
                    _userListItems.postValue(result.data)
                } else if (result is Result.Failure) {
                    val throwable = result.throwable
                    // Unlike item loading, a failure here leaves the current list, placeholders
                    // included, in place.
                    Log.w("TmdbContentListVM", ErrorMessages.format(null, throwable))
                }
            }
        )
    }

    /** Adds one movie or TV item to a TMDB list; on failure the list's picker entry is reset to not added and not selected. */
    fun addToList(listId: Long, mediaType: Int, model: TmdbMedia) {
        // The loading flag is set directly because the block starts on the main thread, where
        // setValue is allowed.
        viewModelScope.launch(
            start = CoroutineStart.DEFAULT,
            block = {
                _loading.value = (true)
                val mediaType2 = if (mediaType == 0) {
                    "movie"
                } else {
                    "tv"
                }
                val mediaItem = MediaItem(mediaType2, model.id)
                val result = addMediaItemsToList(Pair(listId, mediaItem))
                _loading.postValue(false)
                _addResult.postValue(result)
                if (result is Result.Failure && _userListItems.value != null) {
                    // The entry is only rewritten once the picker list has been loaded; otherwise
                    // the failure shows up only in addResult.
                    updateCurrentAddList(listId, false, false)
                }
            }
        )
    }

    /** Removes one movie or TV item from a TMDB list; on failure the list's picker entry stops loading and stays selected. */
    fun removeFromList(listId: Long, mediaType: Int, tmdbMedia: TmdbMedia) {
        viewModelScope.launch(
            start = CoroutineStart.DEFAULT,
            block = {
                _loading.value = (true)
                val mediaType2 = if (mediaType == 0) {
                    "movie"
                } else {
                    "tv"
                }
                val mediaItem = MediaItem(mediaType2, tmdbMedia.id)
                val result = removeMediaItemsFromList(Pair(listId, mediaItem))
                _loading.postValue(false)
                _removeResult.postValue(result)
                if (result is Result.Failure && _userListItems.value != null) {
                    // A failed remove stops the loading, and the entry stays selected: the item is
                    // still in the list.
                    updateCurrentAddList(listId, false, true)
                }
            }
        )
    }

    /** Updates the added and selected flags of one TMDB list in the user list picker. */
    fun updateCurrentAddList(listId: Long, isAdded: Boolean, isSelected: Boolean) {
        // The mapping runs on the IO dispatcher, so the new list has to be published with
        // postValue rather than setValue.
        viewModelScope.launch(
            start = CoroutineStart.DEFAULT,
            block = {
                withContext(Dispatchers.IO, block = {
                    _userListItems.value?.let { list ->
                        if (list.isNotEmpty()) {
                            val mappedList = ArrayList<ListItem<UserListEntry>>(list.size)
                            for (item in list) {
                                // Every entry whose id equals listId is rebuilt with the given
                                // flags; all other entries are reused unchanged.
                                val listItem = if (item.id == listId) {
                                    // Throws if the matching entry carries no item.
                                    val currentItem = item.item!!
                                    val updatedValue = UserListEntry(
                                        id = item.id,
                                        name = currentItem.name,
                                        isAddedToList = isAdded,
                                        isSelected = isSelected
                                    )
                                    // The rebuilt entry keeps its id and uses view type 3, the
                                    // same value passed with the page requests.
                                    ListItem<UserListEntry>(
                                        id = (item.id),
                                        viewType = 3,
                                        item = updatedValue
                                    )
                                } else {
                                    item
                                }
                                mappedList.add(listItem)
                            }
                            // A fresh ArrayList instance is posted instead of the old list being
                            // mutated in place.
                            val updatedList = ArrayList<ListItem<UserListEntry>>()
                            mappedList.toCollection(updatedList)
                            _userListItems.postValue(updatedList)
                        }
                    }
                })
            }
        )
    }

    /** Updates one TMDB list; when successOnFailure is set, a failure is reported as a successful response. */
    fun updateList(
        listId: Long,
        listResponseBody: ListRequestBody,
        successOnFailure: Boolean
    ) {
        viewModelScope.launch(
            start = CoroutineStart.DEFAULT,
            block = {
                _loading.value = true
                val result = updateTmdbList(listId to listResponseBody)
                if (result is Result.Success) {
                    _loading.postValue(false)
                    _listResult.postValue(result)
                } else if (result is Result.Failure) {
                    val error = result.throwable
                    _loading.postValue(false)
                    // With successOnFailure set, a failed update of list 42 still posts
                    // Success(ListResponse(success = true, listId = 42)), so observers cannot tell
                    // it failed. The warning is still logged.
                    if (successOnFailure) {
                        _listResult.postValue(Result.Success(
                            ListResponse(success = true, listId = listId)
                        ))
                    } else {
                        _listResult.postValue(result)
                    }
                    Log.w("TmdbContentListVM", ErrorMessages.format(null, error))
                }
            }
        )
    }

    /** Creates a TMDB list from body; the result goes to listResult. */
    suspend fun createList(body: ListRequestBody) {
        // The flag is set with setValue, and LiveData throws when setValue is called off the main
        // thread, so callers must invoke this from the main thread.
        _loading.value = true
        val result = createTmdbList(body)
        _loading.postValue(false)
        _listResult.postValue(result)
    }

    /** Deletes the selected TMDB list; the result goes to listResult. */
    suspend fun deleteList() {
        _loading.value = true
        // Requires selectedList to be set. The loading flag has already been turned on before this
        // line.
        val result = deleteTmdbList(selectedList!!.id)
        _loading.postValue(false)
        _listResult.postValue(result)
    }
}
