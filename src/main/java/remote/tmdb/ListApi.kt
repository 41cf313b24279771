/*
 * A thin class over the remote data source for one TV show's endpoints, with no interface of its
 * own. The factory builds it over the injected data source.
 */
package remote.tmdb

import app.remote.RemoteDataSource
import app.remote.TmdbRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

/** TV shows: details (with videos and external ids), credits, a season, similar and recommended shows. */
class ListApi(private val remote: RemoteDataSource) {
    suspend fun getTvShowDetails(tvShowId: Long) = remote.getTvShowVideosAndExternalIds(tvShowId)

    suspend fun getTvShowCredits(tvShowId: Long) = remote.getTvCredits(tvShowId)

    /**
     * appendToResponse may be null and goes through to getTvSeason unchanged.
     */
    suspend fun getTvSeasonDetails(tvShowId: Long, seasonNumber: Int, appendToResponse: String?) =
        remote.getTvSeason(tvShowId, seasonNumber, appendToResponse)

    suspend fun getSimilar(tvShowId: Long, page: Int) = remote.getSimilarTvShows(tvShowId, page)

    /**
     * The show id and page are forwarded as given, the same as for similar shows.
     */
    suspend fun getRecommendations(tvShowId: Long, page: Int) = remote.getTvRecommendations(tvShowId, page)
}

class ListApiFactory(private val remote: Provider<TmdbRemoteDataSource>) : Factory<ListApi> {
    override fun get(): ListApi = ListApi(remote.get())
}
