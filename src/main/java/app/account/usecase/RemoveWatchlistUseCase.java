/*
 * Runs work on the IO dispatcher that takes PageRequestParams and yields a Result holding a
 * kotlin.Pair of an Integer and an ArrayList of ListItem<TmdbMedia>. The injected TmdbService and
 * AppUserManager are passed on with this use case to GetListWithItemsContinuation, and a new one
 * is built for each call.
 */
package app.account.usecase;

import kotlin.coroutines.Continuation;
import remote.tmdb.TmdbService;
import user.AppUserManager;
import kotlinx.coroutines.BuildersKt;
import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import items.ListItem;
import java.util.ArrayList;
import watchlist.params.PageRequestParams;
import kotlinx.coroutines.Dispatchers;

public final class RemoveWatchlistUseCase extends app.usecase.UseCase<Result<kotlin.Pair<Integer, ArrayList<ListItem<TmdbMedia>>>>> {
    public final TmdbService accountRepo;
    public final AppUserManager appUserManager;
    public static final int DEFAULT_ID = 0;

    public RemoveWatchlistUseCase(TmdbService tmdbService, AppUserManager appUserManager) {
        this.accountRepo = tmdbService;
        this.appUserManager = appUserManager;
    }


    @Override
    public final Object execute(Object o, Continuation<? super Result<kotlin.Pair<Integer, ArrayList<ListItem<TmdbMedia>>>>> continuation) {
        // Any argument that is not a PageRequestParams throws ClassCastException on the caller's
        // thread, before withContext runs.
        PageRequestParams pageRequestParams = (PageRequestParams) o;
        return BuildersKt.withContext(Dispatchers.getIO(),
          (scope, c) -> new GetListWithItemsContinuation(this, pageRequestParams).invoke(c), continuation);
    }
}
