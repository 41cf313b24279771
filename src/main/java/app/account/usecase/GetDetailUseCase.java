/*
 * Runs work on the IO dispatcher that takes a numeric id and yields a Result wrapping a
 * ListResponse. The injected TmdbService and AppUserManager reach DeleteTmdbListCoroutine together
 * with this use case.
 */
package app.account.usecase;

import kotlin.coroutines.Continuation;
import remote.tmdb.TmdbService;
import user.AppUserManager;
import kotlinx.coroutines.BuildersKt;
import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse;
import kotlinx.coroutines.Dispatchers;

public final class GetDetailUseCase extends app.usecase.UseCase<Result<ListResponse>> {
    public final TmdbService accountRepo;
    public final AppUserManager appUserManager;

    public GetDetailUseCase(TmdbService tmdbService, AppUserManager appUserManager) {
        this.accountRepo = tmdbService;
        this.appUserManager = appUserManager;
    }

    @Override
    public final Object execute(Object o, Continuation<? super Result<ListResponse>> continuation) {
        // Any Number is accepted and narrowed with longValue(): Integer 42 becomes 42L, and Double
        // 3.9 becomes 3L. A non-Number argument throws ClassCastException before the IO switch.
        long longValue = ((Number) o).longValue();
        return
          BuildersKt.withContext(Dispatchers.getIO(),
                (scope, c) -> new DeleteTmdbListCoroutine(this, longValue).invoke(c), continuation);
    }
}
