package ui.search

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.packageinfo.ErrorMessages
import app.result.Result
import app.search.SearchResultProcessor
import items.ListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mediaitem.WatchlistItem

/** The search screen's state: the chosen media type ("movie", "tv", "person"), the query, the results. */
class SearchViewModel(private val searchResultProcessor: SearchResultProcessor) : ViewModel() {
    var mediaType = "movie"
    var query: String? = null
    val searchResults = MutableLiveData<ArrayList<ListItem<WatchlistItem>>>()
    private var searchJob: Job? = null

    /** Searches TMDB for text in the current media type; blank text clears the results. */
    fun search(text: String?) {
        query = text
        searchJob?.cancel()
        if (text.isNullOrBlank()) {
            searchResults.value = ArrayList()
            return
        }
        searchJob = viewModelScope.launch {
            when (val result = searchResultProcessor.execute(Pair(text, mediaType))) {
                is Result.Success -> searchResults.value = result.data
                is Result.Failure -> Log.w("SearchViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }
}
