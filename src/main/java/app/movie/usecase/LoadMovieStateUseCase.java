/*
 * Produces a page of ListItem<TmdbMovie> entries as a Result for a PageRequestParams by running
 * GetRecommendedMoviesContinuationKt.getRecommendedMovies on the IO dispatcher. The use case
 * passes itself, so that function gets the MovieRepository and AppUserManager fields along with
 * the page request.
 */
package app.movie.usecase;

import kotlinx.coroutines.BuildersKt;

import watchlist.params.PageRequestParams;

import repository.MovieRepository;

import user.AppUserManager;

import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import items.ListItem;
import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class LoadMovieStateUseCase extends app.usecase.UseCase<Result<ArrayList<ListItem<TmdbMovie>>>> {
    public final MovieRepository movieRepository;
    public final AppUserManager appUserManager;

    // Runs the use case for the given page request as a coroutine block.
    public final Object execute(Object o, Continuation<? super Result<ArrayList<ListItem<TmdbMovie>>>> continuation) {
        // Any other argument type throws ClassCastException before the dispatcher switch.
        PageRequestParams pageRequest = (PageRequestParams) o;
        // The raw Continuation cast adapts the block's continuation to the parameter of
        // getRecommendedMovies. The caller stays suspended until that call completes.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> GetRecommendedMoviesContinuationKt.getRecommendedMovies(this, pageRequest, (Continuation) c), continuation);
    }

    public LoadMovieStateUseCase(MovieRepository movieRepository, AppUserManager appUserManager) {
        super();
        this.movieRepository = movieRepository;
        this.appUserManager = appUserManager;
    }
}
