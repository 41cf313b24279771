package app.tvshow.usecase

import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow

suspend fun GetTmdbTvShowDetails.run(tvShowId: Long): Result<TmdbTvShow> {
    return try {
        val response = service.getTvShowDetails(tvShowId)
        if (response.isSuccessful) {
            response.body()?.let { showDetails -> Result.Success(showDetails) }
                ?: ErrorMessages.fromResponse(response.code(), response.message())
        } else ErrorMessages.fromResponse(response.code(), response.message())
    } catch (e: Exception) {
        // Exceptions from the call are caught here and handed to ErrorMessages.fromThrowable with this use case's own
        // key, not thrown.
        ErrorMessages.fromThrowable(e)
    }
}
