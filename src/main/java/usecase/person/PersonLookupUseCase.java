/*
 * Runs a paged person lookup on the IO dispatcher. execute puts the PageRequestParams and this use
 * case into a new PersonLookupCoroutine, and the caller suspends until it yields a Result of
 * ListItem-wrapped persons.
 */
package usecase.person;

import kotlinx.coroutines.BuildersKt;

import remote.tmdb.ConfigApi;

import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;
import items.ListItem;
import java.util.ArrayList;

import watchlist.params.PageRequestParams;

import user.AppUserManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class PersonLookupUseCase extends app.usecase.UseCase<Result<ArrayList<ListItem<TmdbPerson>>>> {
    public static final int defaultId;
    /**
     * The coroutine reaches these fields through the use case reference it receives; they are not
     * passed to it separately.
     */
    public final AppUserManager appUserManager;
    public final ConfigApi personRepo;

    static {
        defaultId = 0;
    }

    /**
     * Rejects a null repo or user manager when the use case is built.
     */
    public PersonLookupUseCase(ConfigApi configApi, AppUserManager appUserManager2) {
        Intrinsics.checkNotNullParameter(configApi, "personRepo");
        Intrinsics.checkNotNullParameter(appUserManager2, "appUserManager");
        this.personRepo = configApi;
        this.appUserManager = appUserManager2;
    }

    /**
     * obj must be a PageRequestParams, or the cast throws ClassCastException. The coroutine
     * receives this use case and runs on Dispatchers.getIO().
     */
    public final Object execute(Object obj, Continuation<? super Result<ArrayList<ListItem<TmdbPerson>>>> continuation) {
        // The scope given to the lambda is not passed on; each call builds a fresh coroutine for
        // its own request.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PersonLookupCoroutine(this, (PageRequestParams) obj).invoke(c), continuation);
    }
}
