/*
 * Runs work on the IO dispatcher that takes a ListRequestBody and yields a Result wrapping a
 * ListResponse. The injected TmdbService and AppUserManager reach CreateTmdbListCoroutine together
 * with this use case, and a new coroutine is built for each call.
 */
package app.account.usecase;

import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody;
import kotlin.coroutines.Continuation;
import remote.tmdb.TmdbService;
import user.AppUserManager;
import kotlinx.coroutines.BuildersKt;
import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse;
import kotlinx.coroutines.Dispatchers;

public final class GetListUseCase extends app.usecase.UseCase<Result<ListResponse>> {
    public final TmdbService accountRepo;
    public final AppUserManager appUserManager;

    public GetListUseCase(TmdbService tmdbService, AppUserManager appUserManager) {
        this.accountRepo = tmdbService;
        this.appUserManager = appUserManager;
    }

    @Override
    public final Object execute(Object o, Continuation<? super Result<ListResponse>> continuation) {
        // Any argument that is not a ListRequestBody throws ClassCastException on the caller's
        // thread, before withContext runs.
        ListRequestBody listRequestBody = (ListRequestBody) o;
        return
          BuildersKt.withContext(Dispatchers.getIO(),
                (scope, c) -> new CreateTmdbListCoroutine(this, listRequestBody).invoke(c), continuation);
    }
}
