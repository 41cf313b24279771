package remote.tmdb

import app.remote.TmdbRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

/** Builds what id names from the provider's object: 0, the search repository over the data source. */
class SwitchingProvider<T>(private val provider: Provider<*>, private val id: Int) : Factory<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        0 -> RatingApiImpl(provider.get() as TmdbRemoteDataSource) as T
        else -> throw AssertionError(id)
    }
}
