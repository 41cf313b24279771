/*
 * Fetches one person through the use case's repository and turns the response into a Result.
 */
package usecase.person

import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson

/** One person with their combined credits. */
class PersonDetailsCoroutine(private val useCase: PersonDetailsUseCase, private val personId: Long) {
    suspend operator fun invoke(): Result<TmdbPerson> = try {
        val response = useCase.personRepo.getPersonCredits(personId)
        val person = response.body()
        // A success status with a null body still counts as failure.
        if (response.isSuccessful && person != null) Result.Success(person)
        else ErrorMessages.fromResponse(response.code(), response.message())
    } catch (e: Exception) {
        // Thrown errors become a failure Result rather than reaching the caller.
        ErrorMessages.fromThrowable(e)
    }
}
