package app.account.usecase;

import kotlin.coroutines.Continuation;
import remote.tmdb.TmdbService;
import user.AppUserManager;
import util.CoroutineLauncher;

public final class GetDetailUseCase extends androidx.activity.result.c_2 {
    public final TmdbService accountRepo;
    public final AppUserManager appUserManager;

    public GetDetailUseCase(TmdbService tmdbService, AppUserManager appUserManager) {
        this.accountRepo = tmdbService;
        this.appUserManager = appUserManager;
    }

    @Override
    public final Object j(Object o, Continuation continuation) {
        // Any Number is accepted and truncated to a long, e.g. Integer 42 becomes 42L and Double
        // 3.9 becomes 3L.
        long longValue = ((Number) o).longValue();
        return
          CoroutineLauncher.withContext(xf.f0_2.b,
                new DeleteTmdbListCoroutine(this, longValue, null), continuation);
    }
}
