/*
 * Use case that, whatever its input, runs createRequestTokenCoroutine on the IO dispatcher with
 * its auth API and user manager. It returns a Result wrapping a RequestToken.
 */
package app.usecase.auth;

import kotlinx.coroutines.BuildersKt;

import user.AppUserManager;
import remote.tmdb.AuthApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.auth.RequestToken;

import kotlinx.coroutines.Dispatchers;

public final class LogoutUseCase extends app.usecase.UseCase<Result<RequestToken>> {
    public static final int DEFAULT_VERSION = 0;
    public final AuthApi authRepo;
    public final AppUserManager appUserManager;

    public LogoutUseCase(AuthApi authApi, AppUserManager appUserManager) {
        // Null dependencies throw at construction, before any coroutine runs.
        Intrinsics.checkNotNullParameter(authApi, "authRepo");
        Intrinsics.checkNotNullParameter(appUserManager, "appUserManager");
        this.authRepo = authApi;
        this.appUserManager = appUserManager;
    }

    public final Object execute(Object input, Continuation<? super Result<RequestToken>> continuation) {
        // The caller suspends until the IO block finishes, and cancelling the caller cancels it
        // too.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> CreateRequestTokenCoroutineKt.createRequestTokenCoroutine(this, c), continuation);
    }
}
