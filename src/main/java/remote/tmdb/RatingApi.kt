package remote.tmdb

import app.remote.RemoteDataSource
import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import retrofit2.Response

/** Search, despite the name: people (getRatings) and movies or TV shows (postRating). */
interface RatingApi {
    suspend fun getRatings(query: String, adult: Boolean): Response<PagedResponse<TmdbPerson>>

    /** contentType is "movie" or "tv", contentRating the text searched for. */
    suspend fun postRating(contentType: String, contentRating: String, adultContent: Boolean): Response<PagedResponse<TmdbMedia>>
}

class RatingApiImpl(private val remote: RemoteDataSource) : RatingApi {
    override suspend fun getRatings(query: String, adult: Boolean) = remote.searchPerson(query, adult)

    override suspend fun postRating(contentType: String, contentRating: String, adultContent: Boolean) =
        remote.searchMedia(contentType, contentRating, adultContent)
}
