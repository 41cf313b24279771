/*
 * Use case that takes a request token string as input. On the IO dispatcher, it runs
 * createAccessTokenCoroutine with that token, its auth API, its user manager and
 * SaveAccountSecure. It returns a Result wrapping a TmdbAccount.
 */
package app.usecase.auth;

import kotlinx.coroutines.BuildersKt;

import user.AppUserManager;
import remote.tmdb.AuthApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbAccount;

import kotlinx.coroutines.Dispatchers;

public final class SaveAccountUseCase extends app.usecase.UseCase<Result<TmdbAccount>> {
    public static final int DEFAULT_VERSION = 0;
    public final AuthApi authRepo;
    public final AppUserManager appUserManager;
    public final SaveAccountSecure saveAccountSecure;

    public SaveAccountUseCase(AuthApi authApi, AppUserManager appUserManager, SaveAccountSecure saveAccountSecure) {
        Intrinsics.checkNotNullParameter(authApi, "authRepo");
        Intrinsics.checkNotNullParameter(appUserManager, "appUserManager");
        // All three dependencies must be non-null; a null throws here at construction.
        Intrinsics.checkNotNullParameter(saveAccountSecure, "saveAccountSecure");
        this.authRepo = authApi;
        this.appUserManager = appUserManager;
        this.saveAccountSecure = saveAccountSecure;
    }

    public final Object execute(Object input, Continuation<? super Result<TmdbAccount>> continuation) {
        // Input must be a String or null; any other type throws ClassCastException before the
        // switch to IO.
        String requestToken = (String) input;
        // The block captures the token, so the value read above is the one the coroutine uses.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> CreateAccessTokenCoroutineKt.createAccessTokenCoroutine(this, requestToken, c), continuation);
    }
}
