package app.tvshow.usecase

import app.packageinfo.ErrorMessages
import app.result.Result

suspend fun GetTmdbTvShowDetails.run(tvShowId: Long): Result<TvShowDetails> {
    return try {
        val response = service.getTvShowDetails(tvShowId)
        if (response.isSuccessful) {
            response.body()?.let { showDetails -> Result.Success(showDetails) }
                ?: ErrorMessages.fromResponse(response.code(), response.message())
        } else ErrorMessages.fromResponse(response.code(), response.message())
    } catch (e: Exception) {
        // Exceptions from the call are caught here and handed to g_2.b with this use case's own
        // key, not thrown.
        androidx.recyclerview.widget.g_2.b("rc.n", e, e)
    }
}
