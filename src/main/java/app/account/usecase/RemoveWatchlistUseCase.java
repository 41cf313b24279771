package app.account.usecase;

import kotlin.coroutines.Continuation;
import remote.tmdb.TmdbService;
import user.AppUserManager;
import util.CoroutineLauncher;
import watchlist.params.PageRequestParams;

public final class RemoveWatchlistUseCase extends androidx.activity.result.c_2 {
    public final TmdbService accountRepo;
    public final AppUserManager appUserManager;
    public static final int DEFAULT_ID = 0;

    public RemoveWatchlistUseCase(TmdbService tmdbService, AppUserManager appUserManager) {
        this.accountRepo = tmdbService;
        this.appUserManager = appUserManager;
    }


    @Override
    public final Object j(Object o, Continuation continuation) {
        // The argument must be PageRequestParams; it goes unchanged to
        // GetListWithItemsContinuation, and any other type throws ClassCastException before that
        // work is created.
        PageRequestParams pageRequestParams = (PageRequestParams) o;
        return CoroutineLauncher.withContext(xf.f0_2.b,
          new GetListWithItemsContinuation(this, pageRequestParams, null), continuation);
    }
}
