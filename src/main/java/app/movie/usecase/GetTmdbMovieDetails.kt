/*
 * Loads one TmdbMovie by id on the IO dispatcher. It returns Success with the response body, or an
 * error built from the HTTP code and message when the call fails or the body is null. A thrown
 * exception is logged and turned into an error result.
 */
package app.movie.usecase

import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.MovieRepository as MovieApi

class GetTmdbMovieDetails(
    private val movieRepository: MovieApi
) {
    suspend fun execute(movieId:Long): Result<TmdbMovie> = withContext(Dispatchers.IO) {
        try {
            val api = movieRepository
            val response = api.getPersonImages(movieId)
            if(response.isSuccessful)
                response.body()?.let {
                    return@withContext Result.Success(it)
                }
            ErrorMessages.fromResponse(response.code(), response.message())
        } catch (e: Exception) {
            logError(exception = e)
            ErrorMessages.fromThrowable(e)
        }
    }
}
