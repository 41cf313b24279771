package person

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.list.ListSection
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import items.ListItem
import kotlinx.coroutines.launch
import usecase.person.KnownForContentsUseCase
import usecase.person.PersonCreditsUseCase
import usecase.person.PersonDetailsUseCase

/**
 * The person screen's state: the person's details as TMDB answers them, then, from their combined
 * credits, the titles they are best known for and their credits by department.
 */
class PersonViewModel(
    val personDetails: PersonDetailsUseCase,
    val personCredits: PersonCreditsUseCase,
    val knownForContents: KnownForContentsUseCase
) : ViewModel() {
    val personState = MutableLiveData<Result<TmdbPerson>>()
    val knownForState = MutableLiveData<List<ListItem<TmdbMedia>>>()
    val creditsState = MutableLiveData<List<ListSection>>()

    fun loadPersonDetails(personId: Long) {
        viewModelScope.launch {
            val result = personDetails(personId)
            personState.value = result
            if (result is Result.Success) {
                knownForState.value = knownForContents(result.data)
                creditsState.value = personCredits(result.data)
            }
        }
    }
}
