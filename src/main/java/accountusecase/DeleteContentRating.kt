/*
 * Removes a rating off the main thread by handing itself and the (media type, id) pair to
 * DeleteContentRatingExecution. RecommendationUseCaseFactory builds it from three providers.
 */
package accountusecase

import app.result.Result
import app.usecase.UseCase
import app.usecase.auth.SaveSharedPrefsUseCase
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.tmdb.TmdbService
import user.AppUserManager

/**
 * Removes the user's rating of a title ("movie" or "tv" paired with its id). Also named
 * RecommendationUseCase, DeleteContentRatingUseCase and OmdbDetailsUseCase.
 */
class DeleteContentRating(
    val service: TmdbService,
    val session: AppUserManager,
    val saveSharedPrefsUseCase: SaveSharedPrefsUseCase
) : UseCase<Result<TmdbResponse>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        // Pair's type arguments are erased at run time, so only the Pair class is checked here. A
        // pair holding other types fails later, where its parts are read.
        DeleteContentRatingExecution(this@DeleteContentRating, params as Pair<String, Long>).execute() as Result<TmdbResponse>
    }
}

class RecommendationUseCaseFactory(
    private val service: Provider<out TmdbService>,
    private val session: Provider<out AppUserManager>,
    private val saveSharedPrefs: Provider<out SaveSharedPrefsUseCase>
) : Factory<DeleteContentRating> {
    /**
     * A new use case per get, with each provider read once.
     */
    override fun get() = DeleteContentRating(service.get(), session.get(), saveSharedPrefs.get())
}
