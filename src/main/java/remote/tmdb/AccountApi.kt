/*
 * Passes an IMDb id through to the remote data source for OMDb details, and the factory ties the
 * implementation to the injected data source.
 */
package remote.tmdb

import app.remote.RemoteDataSource
import app.remote.TmdbRemoteDataSource
import com.quavivio.watchlist.model.omdbapi.OmdbContent
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Response

/** OMDb, despite the name: a title's ratings and details by its IMDb id. */
interface AccountApi {
    suspend fun getOmdbMovie(imdbId: String): Response<OmdbContent>
}

class AccountApiImpl(private val remote: RemoteDataSource) : AccountApi {
    /**
     * The response comes back unchanged, so callers check its status and body themselves.
     */
    override suspend fun getOmdbMovie(imdbId: String) = remote.getOmdbMovie(imdbId)
}

class AccountApiFactory(private val remote: Provider<TmdbRemoteDataSource>) : Factory<AccountApi> {
    override fun get(): AccountApi = AccountApiImpl(remote.get())
}
