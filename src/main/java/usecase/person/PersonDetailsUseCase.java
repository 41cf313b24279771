/*
 * Loads one person's details by id on the IO dispatcher by handing this use case and the id to a
 * new PersonDetailsCoroutine.
 */
package usecase.person;

import kotlinx.coroutines.BuildersKt;

import remote.tmdb.ConfigApi;

import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import user.AppUserManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class PersonDetailsUseCase extends app.usecase.UseCase<Result<TmdbPerson>> {
    public static final int defaultId;
    public final AppUserManager appUserManager;
    public final ConfigApi personRepo;

    static {
        defaultId = 0;
    }

    /**
     * Both dependencies are checked for null here, before they are stored, so later reads of the
     * fields need no checks.
     */
    public PersonDetailsUseCase(ConfigApi configApi, AppUserManager appUserManager2) {
        Intrinsics.checkNotNullParameter(configApi, "personRepo");
        Intrinsics.checkNotNullParameter(appUserManager2, "appUserManager");
        this.personRepo = configApi;
        this.appUserManager = appUserManager2;
    }

    public final Object execute(Object obj, Continuation<? super Result<TmdbPerson>> continuation) {
        // obj is cast to Number and narrowed with longValue, so an Integer or a Long id both work,
        // and anything else throws ClassCastException; the lambda ignores its scope argument.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PersonDetailsCoroutine(this, ((Number) obj).longValue()).invoke(c), continuation);
    }
}
