package repository

import com.quavivio.watchlist.model.tmdbapi.PagedResponse
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import retrofit2.Response

/** One movie: its details, credits, and similar and recommended movies. */
interface MovieRepository {
    /** The movie's details with its videos, despite the name. */
    suspend fun getPersonImages(movieId: Long): Response<TmdbMovie>

    suspend fun getMovieCredits(movieId: Long): Response<Credits>

    suspend fun getSimilarMovies(movieId: Long, page: Int): Response<PagedResponse<TmdbMovie>>

    suspend fun getRecommendedMovies(movieId: Long, page: Int): Response<PagedResponse<TmdbMovie>>
}
