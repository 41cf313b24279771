package app.search;

import remote.tmdb.RatingApi;
import app.result.Result;
import items.ListItem;
import java.util.ArrayList;
import mediaitem.WatchlistItem;
import user.AppUserManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

/**
 * Passes a pair input and this processor to SearchTmdbContentCoroutine, run via BuildersKt.withContext with the
 * caller's continuation.
 */
public final class SearchResultProcessor extends app.usecase.UseCase<Result<ArrayList<ListItem<WatchlistItem>>>> {
    public static final int DEFAULT_CODE = 0;
    public final RatingApi searchRepo;
    public final AppUserManager appUserManager;

    public SearchResultProcessor(RatingApi searchRepo, AppUserManager appUserManager) {
        super();
        this.searchRepo = searchRepo;
        this.appUserManager = appUserManager;
    }

    public final Object execute(Object input, Continuation<? super Result<ArrayList<ListItem<WatchlistItem>>>> continuation) {
        // Any input other than a kotlin.Pair fails here with ClassCastException.
        kotlin.Pair pair = (kotlin.Pair) input;
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new SearchTmdbContentCoroutine(pair, this).invokeSuspend((Continuation) c), continuation);
    }
}
