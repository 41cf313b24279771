/*
 * Sends one setFavourite call for the media type and id held in ratingKey, passing the session id
 * and null as its last argument. It wraps the outcome in a Result, with errors and exceptions
 * mapped through ErrorMessages.
 */
package accountusecase

import app.packageinfo.ErrorMessages
import app.result.Result

internal class DeleteContentRatingExecution(
    private val useCase: DeleteContentRating,
    private val ratingKey: Pair<String, Long>
) {

    suspend fun execute(): Result<Any?> {
        // When no session id is held, the shared session step runs first, and its failure is
        // returned unchanged.
        if (useCase.session.sessionId.isNullOrEmpty()) {
            val saved = useCase.saveSharedPrefsUseCase.execute(Unit) as Result<Any?>
            if (saved is Result.Failure) {
                return saved
            }
        }
        try {
            val service = useCase.service
            val response = service.setFavourite(
                mediaType = ratingKey.first,
                mediaId = ratingKey.second,
                sessionId = useCase.session.sessionId,
                null
            )
            if (response.isSuccessful && response.body() != null) {
                return Result.Success(response.body()!!)
            } else {
                return ErrorMessages.fromResponse(response.code(), response.message())
            }
        } catch (e: Exception) {
            return ErrorMessages.fromThrowable(e)
        }
    }
}
