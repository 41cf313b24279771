/*
 * Loads a page of movies, as a Result holding an ArrayList of ListItem<TmdbMovie>, for a
 * PageRequestParams. execute moves to the IO dispatcher and delegates to a GetStreamOfMovies built
 * from the stored MainRepository and AppUserManager.
 */
package app.movie.usecase;

import kotlinx.coroutines.BuildersKt;

import watchlist.params.PageRequestParams;

import repository.MainRepository;

import user.AppUserManager;

import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import items.ListItem;
import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class LoadMainAccountUseCase extends app.usecase.UseCase<Result<ArrayList<ListItem<TmdbMovie>>>> {
    public final MainRepository mainRepository;
    public final AppUserManager appUserManager;

    // Runs the use case for the given page request as a coroutine block.
    public final Object execute(Object o, Continuation<? super Result<ArrayList<ListItem<TmdbMovie>>>> continuation) {
        // Any other argument type throws ClassCastException here, before the dispatcher switch.
        PageRequestParams pageRequest = (PageRequestParams) o;
        // The raw Continuation cast lets the block's continuation fit the parameter of
        // GetStreamOfMovies.execute. A new GetStreamOfMovies is built for every call.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new GetStreamOfMovies(mainRepository, appUserManager).execute(pageRequest, (Continuation) c), continuation);
    }

    /**
     * This takes the user manager before the repository, the reverse of the field order;
     * LoadMainAccountUseCaseFactory passes its arguments in this order.
     */
    public LoadMainAccountUseCase(AppUserManager appUserManager, MainRepository mainRepository) {
        super();
        this.mainRepository = mainRepository;
        this.appUserManager = appUserManager;
    }
}
