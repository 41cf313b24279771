/*
 * Injection factory that builds a new SaveAccountSecure on each get() from a user manager, an
 * EncryptionFactory and a preference store.
 */
package app.usecase.auth;

import user.AppUserManager;
import app.prefs2.PreferenceStore;
import app.security.EncryptionFactory;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SaveAccountSecureFactory implements Factory {
    /**
     * The field names differ from their contents, so go by the generic types.
     * authRepoProviderUnused supplies the AppUserManager and preferencesProvider supplies the
     * EncryptionFactory.
     */
    public final Provider<? extends AppUserManager> authRepoProviderUnused;
    public final Provider<? extends EncryptionFactory> preferencesProvider;
    public final Provider<? extends PreferenceStore> sharedPreferencesEditorProvider;

    public SaveAccountSecureFactory(Provider<? extends AppUserManager> appUserManagerProvider, Provider<? extends EncryptionFactory> encryptionFactoryProvider, Provider<? extends PreferenceStore> sharedPreferencesEditorProvider) {
        this.authRepoProviderUnused = appUserManagerProvider;
        this.preferencesProvider = encryptionFactoryProvider;
        this.sharedPreferencesEditorProvider = sharedPreferencesEditorProvider;
    }

    @Override
    public final Object get() {
        AppUserManager appUserManager = this.authRepoProviderUnused.get();
        EncryptionFactory encryptionFactory = this.preferencesProvider.get();
        PreferenceStore preferenceStore = this.sharedPreferencesEditorProvider.get();
        // Arguments go in the order user manager, encryption factory, preference store, matching
        // the constructor parameters one to one.
        return new SaveAccountSecure(appUserManager, encryptionFactory, preferenceStore);
    }
}
