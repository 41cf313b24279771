package person

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import kotlinx.coroutines.launch
import usecase.person.KnownForContentsUseCase
import usecase.person.PersonCreditsUseCase
import usecase.person.PersonDetailsUseCase

/** The person screen's state: the person's details, as TMDB answers them. */
class PersonViewModel(
    val personDetails: PersonDetailsUseCase,
    val personCredits: PersonCreditsUseCase,
    val knownForContents: KnownForContentsUseCase
) : ViewModel() {
    val personState = MutableLiveData<Result<TmdbPerson>>()

    fun loadPersonDetails(personId: Long) {
        viewModelScope.launch { personState.value = personDetails(personId) }
    }
}
