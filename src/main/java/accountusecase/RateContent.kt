/*
 * Rates a title off the main thread. It invokes a RateContentCall, built from this use case and
 * the RateContentParams, as a function. TrendingListUseCaseFactory builds the use case from three
 * providers.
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
import watchlist.params.RateContentParams

/** Rates a title. Also named TrendingListUseCase and RateContentUseCase. */
class RateContent(
    val service: TmdbService,
    val session: AppUserManager,
    val saveSharedPrefsUseCase: SaveSharedPrefsUseCase
) : UseCase<Result<TmdbResponse>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        // A null params, or params of another type, makes the cast throw before RateContentCall is
        // built.
        RateContentCall(this@RateContent, params as RateContentParams)() as Result<TmdbResponse>
    }
}

class TrendingListUseCaseFactory(
    private val service: Provider<out TmdbService>,
    private val session: Provider<out AppUserManager>,
    private val saveSharedPrefs: Provider<out SaveSharedPrefsUseCase>
) : Factory<RateContent> {
    override fun get() = RateContent(service.get(), session.get(), saveSharedPrefs.get())
}
