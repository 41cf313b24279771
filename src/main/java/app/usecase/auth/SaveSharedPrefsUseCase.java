package app.usecase.auth;

import b6.z_2;

import app.account.AppUserManager;
import app.prefs2.PreferenceStore;
import remote.tmdb.AuthApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.eventloop.f0_2;

/**
 * Runs CreateSessionCoroutine with the auth API, user manager and preference store. Null
 * dependencies are rejected in the constructor.
 */
public final class SaveSharedPrefsUseCase extends androidx.activity.result.c_2 {
    public final AuthApi authRepo;
    public final AppUserManager appUserManager;
    public final PreferenceStore sharedPreferencesEditor;

    public SaveSharedPrefsUseCase(AuthApi authApi, AppUserManager appUserManager, PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(authApi, "authRepo");
        Intrinsics.checkNotNullParameter(appUserManager, "appUserManager");
        Intrinsics.checkNotNullParameter(preferenceStore, "sharedPreferencesEditor");
        this.authRepo = authApi;
        this.appUserManager = appUserManager;
        this.sharedPreferencesEditor = preferenceStore;
    }

    /**
     * input is ignored, so callers may pass anything, including null.
     */
    public final Object saveSharedPrefs(Object input, Continuation continuation) {
        return z_2.o(f0_2.b, new CreateSessionCoroutine(this, null), continuation);
    }
}
