/*
 * A use case that takes a user id string and runs a UserLookupTask for it on the IO dispatcher,
 * suspending the caller until the task returns a Result of OmdbContent. It holds the account API
 * and the user manager, and passes itself to the task so the task can reach both.
 */
package app.user.di;

import kotlin.coroutines.Continuation;

import user.AppUserManager;

import kotlinx.coroutines.BuildersKt;

import remote.tmdb.AccountApi;

import app.result.Result;
import com.quavivio.watchlist.model.omdbapi.OmdbContent;

import kotlinx.coroutines.Dispatchers;

public final class UserLookupContract extends app.usecase.UseCase<Result<OmdbContent>> {
    public static final int DEFAULT_CODE;
    public final AccountApi externalRepo;
    public final AppUserManager appUserManager;

    static {
        DEFAULT_CODE = 0;
    }

    // Runs the lookup for the given input on the dispatcher Dispatchers.getIO().
    public final Object execute(Object input, Continuation<? super Result<OmdbContent>> continuation) {
        // The input must be a String; any other type throws ClassCastException before any work
        // starts.
        String userId = (String) input;
        // withContext moves the task onto the IO dispatcher and resumes the caller with the task's
        // result once the task finishes.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new UserLookupTask(this, userId).invoke(c), continuation);
    }

    public UserLookupContract(AccountApi externalRepo, AppUserManager appUserManager) {
        this.externalRepo = externalRepo;
        this.appUserManager = appUserManager;
    }
}
