package usecase.person

import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import items.ListItem
import watchlist.params.PageRequestParams

/**
 * The next page of popular people after the rows loaded so far (view type 3), with a loading row
 * (type 1, id 1: the id PersonAdapter asks the next page for) while more pages remain.
 */
class PersonLookupCoroutine(private val useCase: PersonLookupUseCase, private val request: PageRequestParams<TmdbPerson>) {
    suspend operator fun invoke(): Result<ArrayList<ListItem<TmdbPerson>>> = try {
        val response = useCase.personRepo.getPopularPeople(request.pageNo)
        val page = response.body()
        val people = page?.results
        if (response.isSuccessful && page != null && people != null) {
            val rows = request.currentPageList.filterTo(ArrayList()) { it.viewType == 3 }
            people.mapTo(rows) { ListItem(it.id, 3, it) }
            if (page.page < page.totalPages) rows.add(ListItem(1L, 1))
            Result.Success(rows)
        } else ErrorMessages.fromResponse(response.code(), response.message())
    } catch (e: Exception) {
        ErrorMessages.fromThrowable(e)
    }
}
