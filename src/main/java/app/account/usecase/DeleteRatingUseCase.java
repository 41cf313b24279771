/*
 * Runs work on the IO dispatcher that takes a kotlin.Pair argument and yields a Result wrapping a
 * ListResponse. The TmdbService and AppUserManager given at construction are not read here; they
 * are handed on with this use case to UpdateListContinuation, which does the work.
 */
package app.account.usecase;

import kotlin.coroutines.Continuation;
import remote.tmdb.TmdbService;
import user.AppUserManager;
import kotlinx.coroutines.BuildersKt;
import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse;
import kotlinx.coroutines.Dispatchers;

public final class DeleteRatingUseCase extends app.usecase.UseCase<Result<ListResponse>> {
    public final TmdbService accountRepo;
    public final AppUserManager appUserManager;

    public DeleteRatingUseCase(TmdbService tmdbService, AppUserManager appUserManager) {
        this.accountRepo = tmdbService;
        this.appUserManager = appUserManager;
    }

    /**
     * The caller is suspended: withContext moves to Dispatchers.getIO(), invokes a new
     * UpdateListContinuation for each call, and resumes the caller's continuation with the value
     * it returns.
     */
    @Override
    public final Object execute(Object o, Continuation<? super Result<ListResponse>> continuation) {
        // The argument must be a kotlin.Pair; any other type throws ClassCastException before
        // UpdateListContinuation is created.
        kotlin.Pair pair = (kotlin.Pair) o;
        return
          BuildersKt.withContext(Dispatchers.getIO(),
                (scope, c) -> new UpdateListContinuation(this, pair).invoke(c), continuation);
    }
}
