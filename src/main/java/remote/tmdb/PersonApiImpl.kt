/*
 * Implements MovieRepository over the remote data source, with one forwarding call per method and
 * ids and pages unchanged. The factory returns it built on the injected data source.
 */
package remote.tmdb

import app.remote.RemoteDataSource
import app.remote.TmdbRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider
import repository.MovieRepository

/** The movie repository, despite the name. */
class PersonApiImpl(private val remote: RemoteDataSource) : MovieRepository {
    /**
     * Calls getMovieVideos, whose result is typed as a full TmdbMovie.
     */
    override suspend fun getPersonImages(movieId: Long) = remote.getMovieVideos(movieId)

    override suspend fun getMovieCredits(movieId: Long) = remote.getMovieCredits(movieId)

    override suspend fun getSimilarMovies(movieId: Long, page: Int) = remote.getSimilarMovies(movieId, page)

    override suspend fun getRecommendedMovies(movieId: Long, page: Int) = remote.getRecommendedMovies(movieId, page)
}

class PersonApiFactory(private val remote: Provider<TmdbRemoteDataSource>) : Factory<MovieRepository> {
    override fun get(): MovieRepository = PersonApiImpl(remote.get())
}
