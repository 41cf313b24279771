package app.usecase.auth;

import app.account.AppUserManager;
import app.prefs2.PreferenceStore;
import app.security.EncryptionFactory;

/**
 * Builds a new SaveAccountSecure on every get(). authRepoProviderUnused is used: it supplies the
 * AppUserManager as the first argument. preferencesProvider supplies the EncryptionFactory.
 */
public final class SaveAccountSecureFactory implements uc.b_2 {
    public final vc.a_2<AppUserManager> authRepoProviderUnused;
    public final vc.a_2<EncryptionFactory> preferencesProvider;
    public final vc.a_2<PreferenceStore> sharedPreferencesEditorProvider;

    public SaveAccountSecureFactory(vc.a_2<AppUserManager> appUserManagerProvider, vc.a_2<EncryptionFactory> encryptionFactoryProvider, vc.a_2<PreferenceStore> sharedPreferencesEditorProvider) {
        this.authRepoProviderUnused = appUserManagerProvider;
        this.preferencesProvider = encryptionFactoryProvider;
        this.sharedPreferencesEditorProvider = sharedPreferencesEditorProvider;
    }

    @Override
    public final Object get() {
        AppUserManager appUserManager = this.authRepoProviderUnused.get();
        EncryptionFactory encryptionFactory = this.preferencesProvider.get();
        PreferenceStore preferenceStore = this.sharedPreferencesEditorProvider.get();
        return new SaveAccountSecure(appUserManager, encryptionFactory, preferenceStore);
    }
}
