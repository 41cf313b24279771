/*
 * Passes person lookups straight to the remote data source and returns its raw responses. The
 * factory builds a new implementation over the injected data source on each get().
 */
package remote.tmdb

import app.remote.RemoteDataSource
import app.remote.TmdbRemoteDataSource
import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Response

/** People, despite the name: one person with their combined credits, and the popular people. */
interface ConfigApi {
    suspend fun getPersonCredits(personId: Long): Response<TmdbPerson>

    /**
     * page goes through unchanged, and the caller reads paging from the returned PagedResponse.
     */
    suspend fun getPopularPeople(page: Int): Response<PagedResponse<TmdbPerson>>
}

class ConfigApiImpl(private val remote: RemoteDataSource) : ConfigApi {
    override suspend fun getPersonCredits(personId: Long) = remote.getPersonCredits(personId)

    override suspend fun getPopularPeople(page: Int) = remote.getPopularPeople(page)
}

class ConfigApiFactory(private val remote: Provider<TmdbRemoteDataSource>) : Factory<ConfigApi> {
    override fun get(): ConfigApi = ConfigApiImpl(remote.get())
}
