/*
 * Runs work on the IO dispatcher that takes PageRequestParams and yields a Result holding an
 * ArrayList of ListItem<MediaSection>. The injected TmdbService and AppUserManager are passed on
 * with this use case to GetProcessedTmdbUserListCoroutine, and a new one is built for each call.
 */
package app.account.usecase;

import kotlin.coroutines.Continuation;
import remote.tmdb.TmdbService;
import user.AppUserManager;
import kotlinx.coroutines.BuildersKt;
import app.result.Result;
import app.section.MediaSection;
import items.ListItem;
import java.util.ArrayList;
import watchlist.params.PageRequestParams;
import kotlinx.coroutines.Dispatchers;

public final class SetFavoriteUseCase extends app.usecase.UseCase<Result<ArrayList<ListItem<MediaSection>>>> {
    public final TmdbService accountRepo;
    public final AppUserManager appUserManager;
    public static final int DEFAULT_ID = 0;

    public SetFavoriteUseCase(TmdbService tmdbService, AppUserManager appUserManager) {
        this.accountRepo = tmdbService;
        this.appUserManager = appUserManager;
    }


    @Override
    public final Object execute(Object o, Continuation<? super Result<ArrayList<ListItem<MediaSection>>>> continuation) {
        // Any argument that is not a PageRequestParams throws ClassCastException on the caller's
        // thread, before withContext runs.
        PageRequestParams pageRequestParams = (PageRequestParams) o;
        return BuildersKt.withContext(Dispatchers.getIO(),
          (scope, c) -> new GetProcessedTmdbUserListCoroutine(this, pageRequestParams).invoke(c), continuation);
    }
}
