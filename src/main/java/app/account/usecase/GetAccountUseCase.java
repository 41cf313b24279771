package app.account.usecase;

import kotlin.coroutines.Continuation;
import remote.tmdb.TmdbService;
import user.AppUserManager;
import util.CoroutineLauncher;

public final class GetAccountUseCase extends androidx.activity.result.c_2 {
    public final TmdbService accountRepo;
    public final AppUserManager appUserManager;

    public GetAccountUseCase(TmdbService tmdbService, AppUserManager appUserManager) {
        this.accountRepo = tmdbService;
        this.appUserManager = appUserManager;
    }

    @Override
    public final Object j(Object o, Continuation continuation) {
        // The argument must be a wc.f_2; any other type throws ClassCastException before
        // AddMediaItemsToListCoroutine is created.
        wc.f_2 pair = (wc.f_2) o;
        return
          CoroutineLauncher.withContext(xf.f0_2.b,
                new AddMediaItemsToListCoroutine(this, pair, null),
                continuation);
    }
}
