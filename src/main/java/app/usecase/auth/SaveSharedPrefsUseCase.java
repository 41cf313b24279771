/*
 * Use case that ignores its input and runs createSessionCoroutine on the IO dispatcher with its
 * auth API, user manager and preference store. It returns a Result wrapping a TmdbSession.
 */
package app.usecase.auth;

import kotlinx.coroutines.BuildersKt;

import user.AppUserManager;
import app.prefs2.PreferenceStore;
import remote.tmdb.AuthApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbSession;

import kotlinx.coroutines.Dispatchers;

public final class SaveSharedPrefsUseCase extends app.usecase.UseCase<Result<TmdbSession>> {
    public final AuthApi authRepo;
    public final AppUserManager appUserManager;
    public final PreferenceStore sharedPreferencesEditor;

    public SaveSharedPrefsUseCase(AuthApi authApi, AppUserManager appUserManager, PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(authApi, "authRepo");
        Intrinsics.checkNotNullParameter(appUserManager, "appUserManager");
        // Each dependency is null-checked, so a missing one fails at construction rather than
        // mid-request.
        Intrinsics.checkNotNullParameter(preferenceStore, "sharedPreferencesEditor");
        this.authRepo = authApi;
        this.appUserManager = appUserManager;
        this.sharedPreferencesEditor = preferenceStore;
    }

    public final Object execute(Object input, Continuation<? super Result<TmdbSession>> continuation) {
        // The caller suspends until the IO block returns; the input argument is never passed into
        // it.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> CreateSessionCoroutineKt.createSessionCoroutine(this, c), continuation);
    }
}
