package app.usecase.auth;

import app.account.AppUserManager;
import app.prefs2.PreferenceStore;
import remote.tmdb.AuthApi;

/**
 * Builds a new SaveSharedPrefsUseCase on every get(). Dependencies are fetched in constructor
 * order: auth API, user manager, preference store.
 */
public final class SaveSharedPrefsUseCaseFactory implements uc.b_2 {
    public final vc.a_2<AuthApi> authRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;
    public final vc.a_2<PreferenceStore> sharedPreferencesEditorProvider;

    public SaveSharedPrefsUseCaseFactory(vc.a_2<AuthApi> authRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider, vc.a_2<PreferenceStore> sharedPreferencesEditorProvider) {
        this.authRepoProvider = authRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.sharedPreferencesEditorProvider = sharedPreferencesEditorProvider;
    }

    @Override
    public final Object get() {
        AuthApi authApi = this.authRepoProvider.get();
        AppUserManager appUserManager = this.appUserManagerProvider.get();
        PreferenceStore preferenceStore = this.sharedPreferencesEditorProvider.get();
        return new SaveSharedPrefsUseCase(authApi, appUserManager, preferenceStore);
    }
}
