/*
 * Off the main thread, the use case passes itself and its FavouriteWatchlistParams to
 * AddToFavouriteWatchlistExecution and returns that run's result. TvListUseCaseFactory reads three
 * providers to build it.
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
import watchlist.params.FavouriteWatchlistParams

/**
 * Adds a title to, or removes it from, the watchlist (intent 110) or the favourites (intent 111).
 * Also named TvListUseCase, AddToFavouriteWatchlistUseCase and AccountStatesUseCase.
 */
class AddToFavouriteWatchlist(
    val service: TmdbService,
    val session: AppUserManager,
    val saveSharedPrefsUseCase: SaveSharedPrefsUseCase
) : UseCase<Result<TmdbResponse>>() {
    /**
     * The suppression covers the unchecked cast of the execution's result to Result<TmdbResponse>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        // The params cast throws when params is null or of another type, before any request is
        // made.
        AddToFavouriteWatchlistExecution(this@AddToFavouriteWatchlist, params as FavouriteWatchlistParams).execute() as Result<TmdbResponse>
    }
}

class TvListUseCaseFactory(
    private val service: Provider<out TmdbService>,
    private val session: Provider<out AppUserManager>,
    private val saveSharedPrefs: Provider<out SaveSharedPrefsUseCase>
) : Factory<AddToFavouriteWatchlist> {
    /**
     * Each get reads every provider once and builds a new use case.
     */
    override fun get() = AddToFavouriteWatchlist(service.get(), session.get(), saveSharedPrefs.get())
}
