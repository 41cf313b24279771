/*
 * Fetches a show's credits and returns them together with ListItem entries built from the casts,
 * turning failures into ErrorMessages results.
 */
package app.tvshow.usecase

import items.ListItem
import app.packageinfo.ErrorMessages
import app.result.Result
import watchlist.params.TvCreditsResponse

suspend fun GetTvShowCredits.run(tvShowId: Long): Result<TvCreditsResponse> {
    return try {
        val response = service.getTvShowCredits(tvShowId)
        if (response.isSuccessful) {
            // Each cast entry becomes a ListItem with viewType 3 and its own id; null casts give
            // an empty list, so Success is still returned when there is no cast.
            response.body()?.let { credits ->
                Result.Success(
                    TvCreditsResponse(
                        credits.casts?.map { ListItem(id = it.id, viewType = 3, item = it) }?.toCollection(ArrayList()) ?: ArrayList(),
                        credits
                    )
                )
            } ?: ErrorMessages.fromResponse(response.code(), response.message())
        } else ErrorMessages.fromResponse(response.code(), response.message())
    } catch (e: Exception) {
        ErrorMessages.fromThrowable(e)
    }
}
