package app.usecase.auth;

import b6.z_2;

import app.account.AppUserManager;
import remote.tmdb.AuthApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.eventloop.f0_2;

/**
 * Runs CreateRequestTokenCoroutine. Null dependencies are rejected when the object is built.
 */
public final class LogoutUseCase extends androidx.activity.result.c_2 {
    public static final int DEFAULT_VERSION = 0;
    public final AuthApi authRepo;
    public final AppUserManager appUserManager;

    public LogoutUseCase(AuthApi authApi, AppUserManager appUserManager) {
        Intrinsics.checkNotNullParameter(authApi, "authRepo");
        Intrinsics.checkNotNullParameter(appUserManager, "appUserManager");
        this.authRepo = authApi;
        this.appUserManager = appUserManager;
    }

    /**
     * input is ignored, so callers may pass anything, including null.
     */
    public final Object logout(Object input, Continuation continuation) {
        return z_2.o(f0_2.b, new CreateRequestTokenCoroutine(this, null), continuation);
    }
}
