package app.remote

import com.quavivio.watchlist.model.omdbapi.OmdbContent
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** OMDb: one title by its IMDb id, with the Rotten Tomatoes fields when tomatoes is true. */
interface OmdbApiService {

    @GET(".")
    suspend fun getMovieByImdbId(@Query("apikey") apiKey: String, @Query("tomatoes") tomatoes: Boolean,
        @Query("i") imdbId: String): Response<OmdbContent>
}
