/*
 * Fetches one season's details for a show and season number from the service, returning
 * Result.Success with the body or an ErrorMessages result on failure.
 */
package app.tvshow.usecase

import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvSeason

suspend fun GetTmdbTvSeasonDetails.run(idAndSeasonNumber: Pair<Long, Int>): Result<TvSeason> {
    return try {
        val response = service.getTvSeasonDetails(
            idAndSeasonNumber.first,
            idAndSeasonNumber.second,
            null,
        )
        if (response.isSuccessful) {
            // A successful status with a null body is still reported through fromResponse.
            response.body()?.let { seasonDetails -> Result.Success(seasonDetails) }
                ?: ErrorMessages.fromResponse(response.code(), response.message())
        } else ErrorMessages.fromResponse(response.code(), response.message())
    } catch (e: Exception) {
        ErrorMessages.fromThrowable(e)
    }
}
