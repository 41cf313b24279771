package repository

import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.genre.Genres
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import retrofit2.Response

/**
 * The movie and TV categories of the main screen, a page at a time, and the genre names. The
 * category names are not what they fetch; each is noted.
 */
interface MainRepository {
    /** Popular movies. */
    suspend fun getMovieCertifications(page: Int): Response<PagedResponse<TmdbMovie>>

    /** Movies now playing. */
    suspend fun getPersonDetails(page: Int): Response<PagedResponse<TmdbMovie>>

    /** Upcoming movies. */
    suspend fun getSeasonDetails(page: Int): Response<PagedResponse<TmdbMovie>>

    /** Top-rated movies. */
    suspend fun getNetworkDetails(page: Int): Response<PagedResponse<TmdbMovie>>

    /** Popular TV shows. */
    suspend fun getCompanyDetails(page: Int): Response<PagedResponse<TmdbTvShow>>

    suspend fun getAiringTodayTvShows(page: Int): Response<PagedResponse<TmdbTvShow>>

    /** TV shows on the air in the coming week. */
    suspend fun getKeywordDetails(page: Int): Response<PagedResponse<TmdbTvShow>>

    /** Top-rated TV shows. */
    suspend fun getCollectionDetails(page: Int): Response<PagedResponse<TmdbTvShow>>

    /** The genres of "movie" or "tv". */
    suspend fun getGenres(mediaType: String): Response<Genres>
}
