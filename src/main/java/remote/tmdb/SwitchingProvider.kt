package remote.tmdb

import app.remote.TmdbRemoteDataSource
import app.search.SearchResultProcessor
import dagger.internal.Factory
import javax.inject.Provider
import ui.search.SearchViewModel

/**
 * Builds what id names from the provider's object: 0, the search repository over the data source;
 * 1, the search screen's view model over the search use case.
 */
class SwitchingProvider<T>(private val provider: Provider<*>, private val id: Int) : Factory<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        0 -> RatingApiImpl(provider.get() as TmdbRemoteDataSource) as T
        1 -> SearchViewModel(provider.get() as SearchResultProcessor) as T
        else -> throw AssertionError(id)
    }
}
