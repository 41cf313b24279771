package app.usecase.auth;

import b6.z_2;

import app.account.AppUserManager;
import remote.tmdb.AuthApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.eventloop.f0_2;

/**
 * Exchanges a request token through CreateAccessTokenCoroutine. Null dependencies are rejected in
 * the constructor, not on first use.
 */
public final class SaveAccountUseCase extends androidx.activity.result.c_2 {
    public static final int DEFAULT_VERSION = 0;
    public final AuthApi authRepo;
    public final AppUserManager appUserManager;
    public final SaveAccountSecure saveAccountSecure;

    public SaveAccountUseCase(AuthApi authApi, AppUserManager appUserManager, SaveAccountSecure saveAccountSecure) {
        Intrinsics.checkNotNullParameter(authApi, "authRepo");
        Intrinsics.checkNotNullParameter(appUserManager, "appUserManager");
        Intrinsics.checkNotNullParameter(saveAccountSecure, "saveAccountSecure");
        this.authRepo = authApi;
        this.appUserManager = appUserManager;
        this.saveAccountSecure = saveAccountSecure;
    }

    /**
     * input must be the request token String. Any other type throws ClassCastException before the
     * coroutine is created.
     */
    public final Object saveAccount(Object input, Continuation continuation) {
        String requestToken = (String) input;
        return z_2.o(f0_2.b, new CreateAccessTokenCoroutine(this, requestToken, null), continuation);
    }
}
