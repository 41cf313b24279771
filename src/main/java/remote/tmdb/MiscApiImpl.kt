/*
 * Implements MainRepository by mapping each category method onto one list endpoint of the remote
 * data source. The factory exposes it as MainRepository.
 */
package remote.tmdb

import app.remote.RemoteDataSource
import app.remote.TmdbRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider
import repository.MainRepository

class MiscApiImpl(private val remote: RemoteDataSource) : MainRepository {
    /**
     * No method adds paging logic: page reaches the remote call as is and the raw response comes
     * back, so the caller reads the page and total pages from it.
     */
    override suspend fun getMovieCertifications(page: Int) = remote.getPopularMovies(page)

    override suspend fun getPersonDetails(page: Int) = remote.getNowPlayingMovies(page)

    override suspend fun getSeasonDetails(page: Int) = remote.getUpcomingMovies(page)

    override suspend fun getNetworkDetails(page: Int) = remote.getTopRatedMovies(page)

    override suspend fun getCompanyDetails(page: Int) = remote.getPopularTvShows(page)

    override suspend fun getAiringTodayTvShows(page: Int) = remote.getAiringTodayTvShows(page)

    override suspend fun getKeywordDetails(page: Int) = remote.getOnTheAirTvShows(page)

    override suspend fun getCollectionDetails(page: Int) = remote.getTopRatedTvShows(page)

    /**
     * This is the only call without a page. Its mediaType string is forwarded as given.
     */
    override suspend fun getGenres(mediaType: String) = remote.getGenres(mediaType)
}

class MiscApiFactory(private val remote: Provider<TmdbRemoteDataSource>) : Factory<MainRepository> {
    override fun get(): MainRepository = MiscApiImpl(remote.get())
}
