/*
 * Injection factory that builds a new SaveSharedPrefsUseCase on each get() from its auth API, user
 * manager and preference store providers.
 */
package app.usecase.auth;

import user.AppUserManager;
import app.prefs2.PreferenceStore;
import remote.tmdb.AuthApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SaveSharedPrefsUseCaseFactory implements Factory {
    public final Provider<? extends AuthApi> authRepoProvider;
    public final Provider<? extends AppUserManager> appUserManagerProvider;
    public final Provider<? extends PreferenceStore> sharedPreferencesEditorProvider;

    public SaveSharedPrefsUseCaseFactory(Provider<? extends AuthApi> authRepoProvider, Provider<? extends AppUserManager> appUserManagerProvider, Provider<? extends PreferenceStore> sharedPreferencesEditorProvider) {
        this.authRepoProvider = authRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.sharedPreferencesEditorProvider = sharedPreferencesEditorProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor order; a null from any of them fails the use case's
        // constructor checks.
        AuthApi authApi = this.authRepoProvider.get();
        AppUserManager appUserManager = this.appUserManagerProvider.get();
        PreferenceStore preferenceStore = this.sharedPreferencesEditorProvider.get();
        return new SaveSharedPrefsUseCase(authApi, appUserManager, preferenceStore);
    }
}
