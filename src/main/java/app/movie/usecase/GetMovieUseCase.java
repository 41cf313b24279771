/*
 * Fetches one movie's details as a Result<TmdbMovie> by id on the IO dispatcher. The work is
 * delegated to a GetTmdbMovieDetails built around the stored MovieRepository.
 */
package app.movie.usecase;

import kotlinx.coroutines.BuildersKt;

import repository.MovieRepository;

import user.AppUserManager;

import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class GetMovieUseCase extends app.usecase.UseCase<Result<TmdbMovie>> {
    public final MovieRepository movieRepository;
    public final AppUserManager appUserManager;

    // Runs the use case for the given movie id as a coroutine block.
    public final Object execute(Object o, Continuation<? super Result<TmdbMovie>> continuation) {
        // Any boxed number works as the id; for example, an Integer 550 becomes the long 550.
        long movieId = ((Number) o).longValue();
        // A new GetTmdbMovieDetails is built on every execute call, so none of that helper's state
        // carries between calls.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new GetTmdbMovieDetails(movieRepository).execute(movieId, c), continuation);
    }

    public GetMovieUseCase(MovieRepository movieRepository, AppUserManager appUserManager) {
        super();
        this.movieRepository = movieRepository;
        this.appUserManager = appUserManager;
    }
}
