package app.user.di

import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.omdbapi.OmdbContent

/** A title's OMDb record (IMDb, Rotten Tomatoes and Metacritic ratings) by its IMDb id. */
class UserLookupTask(private val contract: UserLookupContract, private val imdbId: String) {
    suspend operator fun invoke(): Result<OmdbContent> = try {
        val response = contract.externalRepo.getOmdbMovie(imdbId)
        val content = response.body()
        if (response.isSuccessful && content != null) Result.Success(content)
        else ErrorMessages.fromResponse(response.code(), response.message())
    } catch (e: Exception) {
        ErrorMessages.fromThrowable(e)
    }
}
