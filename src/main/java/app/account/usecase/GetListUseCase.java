package app.account.usecase;

import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody;
import kotlin.coroutines.Continuation;
import remote.tmdb.TmdbService;
import user.AppUserManager;
import util.CoroutineLauncher;

public final class GetListUseCase extends androidx.activity.result.c_2 {
    public final TmdbService accountRepo;
    public final AppUserManager appUserManager;

    public GetListUseCase(TmdbService tmdbService, AppUserManager appUserManager) {
        this.accountRepo = tmdbService;
        this.appUserManager = appUserManager;
    }

    @Override
    public final Object j(Object o, Continuation continuation) {
        // The argument must be a ListRequestBody; it goes unchanged to CreateTmdbListCoroutine,
        // and any other type throws ClassCastException here.
        ListRequestBody listRequestBody = (ListRequestBody) o;
        return
          CoroutineLauncher.withContext(xf.f0_2.b,
                new CreateTmdbListCoroutine(this, listRequestBody, null), continuation);
    }
}
