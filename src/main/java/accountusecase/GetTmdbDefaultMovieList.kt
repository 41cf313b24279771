package accountusecase

import app.result.Result
import app.usecase.UseCase
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import dagger.internal.Factory
import items.ListItem
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.tmdb.TmdbService
import user.AppUserManager
import watchlist.params.PageRequestParams

/**
 * A page of the account's watchlist (110), favourite (111), rated (112) or recommended (113)
 * movies: the total count and the rows so far. Also named ItemMapper and
 * GetTmdbDefaultMovieListUseCase.
 */
class GetTmdbDefaultMovieList(val service: TmdbService, val account: AppUserManager) :
    UseCase<Result<Pair<Int, ArrayList<ListItem<TmdbMedia>>>>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        GetTmdbDefaultMovieListExecution(this@GetTmdbDefaultMovieList, params as PageRequestParams<TmdbMedia>).execute()
            as Result<Pair<Int, ArrayList<ListItem<TmdbMedia>>>>
    }
}

/** The last argument is the component's binding index; one factory builds one use case. */
class ItemMapperFactory(
    private val service: Provider<out TmdbService>,
    private val account: Provider<out AppUserManager>,
    @Suppress("UNUSED_PARAMETER") index: Int
) : Factory<GetTmdbDefaultMovieList> {
    override fun get() = GetTmdbDefaultMovieList(service.get(), account.get())
}
