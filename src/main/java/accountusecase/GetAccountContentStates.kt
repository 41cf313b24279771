package accountusecase

import app.result.Result
import app.usecase.UseCase
import app.usecase.auth.SaveSharedPrefsUseCase
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mediaitem.AccountState2
import remote.tmdb.TmdbService
import user.AppUserManager

/**
 * Whether a title ("movie" or "tv" paired with its id) is on the watchlist, a favourite and rated.
 * The components also name it MovieListUseCase, the view models AccountContentStatesUseCase and
 * FavouriteWatchlistUseCase.
 */
class GetAccountContentStates(
    val service: TmdbService,
    val session: AppUserManager,
    val saveSharedPrefsUseCase: SaveSharedPrefsUseCase
) : UseCase<Result<AccountState2>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        GetAccountContentStatesExecution(this@GetAccountContentStates, params as Pair<String, Long>).execute() as Result<AccountState2>
    }
}

class MovieListUseCaseFactory(
    private val service: Provider<out TmdbService>,
    private val session: Provider<out AppUserManager>,
    private val saveSharedPrefs: Provider<out SaveSharedPrefsUseCase>
) : Factory<GetAccountContentStates> {
    override fun get() = GetAccountContentStates(service.get(), session.get(), saveSharedPrefs.get())
}
