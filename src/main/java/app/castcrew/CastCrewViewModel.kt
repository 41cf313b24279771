/*
 * Builds cast and crew list items from a credits object on a background coroutine and publishes
 * them through LiveData. Crew entries go through the injected sorting use case, and matchIndex
 * lets an observer find the first crew entry of a requested department.
 */
package app.castcrew

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import items.ListItem
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usecase.crew.SortCrewDepartmentsUseCase
import helper.MediaListHelper

class CastCrewViewModel(
    val sortCrewDepartments: SortCrewDepartmentsUseCase,
) : ViewModel() {

    val castItems = MutableLiveData<ArrayList<ListItem<Cast>>>()
    val crewItems = MutableLiveData<ArrayList<ListItem<Crew>>>()
    val matchIndex = MutableLiveData<Int>()

    init {
        // Crew observers see the placeholderItems(8L) list until credits are prepared, while cast
        // starts with no value.
        crewItems.postValue(MediaListHelper.placeholderItems(8L))
    }

    /**
     * Publishes the cast items and the sorted crew items of [credits]; if [matchingDepartment]
     * is given, also publishes the index of the first crew item in that department (-1 if none).
     */
    fun prepareContentCredits(credits: Credits?, matchingDepartment: String?) {
        // This runs on Dispatchers.Default, which is why every update uses postValue instead of
        // setValue.
        viewModelScope.launch(Dispatchers.Default) {
            val cast = ArrayList<ListItem<Cast>>()
            credits?.casts?.let { castList ->
                cast.addAll(castList.map { ListItem(it.id, 3, it) })
            }
            castItems.postValue(cast)

            // Null or empty crews skip the use case and publish an empty list.
            val crew = if (credits?.crews.isNullOrEmpty()) ArrayList<ListItem<Crew>>()
            else ArrayList(sortCrewDepartments.execute(credits?.crews!!))

            crewItems.postValue(crew)
            // If the department is null or empty, matchIndex is not posted and keeps any earlier
            // value.
            if (!matchingDepartment.isNullOrEmpty()) {
                matchIndex.postValue(crew.indexOfFirst {
                    // Only entries with viewType 2 are compared, and -1 is posted when none
                    // matches.
                    it.viewType == 2 &&
                        (it.item!! as Crew).department == matchingDepartment
                })
            }
        }
    }
}
