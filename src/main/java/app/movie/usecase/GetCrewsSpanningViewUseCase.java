/*
 * Loads movie credits as a Result<MovieCreditsResponse> for a movie id. It moves the work onto the
 * IO dispatcher and delegates to GetMovieCreditsContinuationKt.getMovieCredits. Its four
 * dependencies are public final fields, set once by the constructor that the injection factory
 * calls.
 */
package app.movie.usecase;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;

import app.result.Result;
import watchlist.params.MovieCreditsResponse;

import repository.MovieRepository;

import user.AppUserManager;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class GetCrewsSpanningViewUseCase extends app.usecase.UseCase<Result<MovieCreditsResponse>> {
    public final Context context;
    public final MovieRepository movieRepository;
    public final usecase.crew.GetCrewsSpanningViewUseCase crewsSpanningView;
    public final AppUserManager appUserManager;

    // Runs the use case for the given movie id as a coroutine block.
    public final Object execute(Object o, Continuation<? super Result<MovieCreditsResponse>> continuation) {
        // The id arrives untyped, so casting to Number accepts any boxed number such as Integer or
        // Long. A non-number throws ClassCastException, and null throws NullPointerException.
        long movieId = ((Number) o).longValue();
        // The use case passes itself rather than single dependencies. withContext suspends the
        // caller until the block finishes, and the Object return lets this hand back either the
        // result or the coroutine suspension marker.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> GetMovieCreditsContinuationKt.getMovieCredits(this, movieId, c), continuation);
    }

    public GetCrewsSpanningViewUseCase(Context context, MovieRepository movieRepository, usecase.crew.GetCrewsSpanningViewUseCase crewsSpanningView, AppUserManager appUserManager) {
        super();
        this.context = context;
        this.movieRepository = movieRepository;
        this.crewsSpanningView = crewsSpanningView;
        this.appUserManager = appUserManager;
    }
}
