/*
 * Injection factory that builds a new AppUserInitializer on each get() from shared preferences, an
 * EncryptionFactory and the AppUserManager.
 */
package app.usecase.auth;

import android.content.SharedPreferences;

import user.AppUserManager;
import app.security.EncryptionFactory;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoadLoggedAccountFactory implements Factory {
    public final Provider<? extends SharedPreferences> preferencesProvider;
    /**
     * Go by the generic types, not the names: appUserManagerProvider supplies the
     * EncryptionFactory and sharedPreferencesEditorProvider supplies the AppUserManager.
     */
    public final Provider<? extends EncryptionFactory> appUserManagerProvider;
    public final Provider<? extends AppUserManager> sharedPreferencesEditorProvider;

    public LoadLoggedAccountFactory(Provider<? extends SharedPreferences> preferencesProvider, Provider<? extends EncryptionFactory> encryptionFactoryProvider, Provider<? extends AppUserManager> appUserManagerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.appUserManagerProvider = encryptionFactoryProvider;
        this.sharedPreferencesEditorProvider = appUserManagerProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        EncryptionFactory encryptionFactory = this.appUserManagerProvider.get();
        AppUserManager appUserManager = this.sharedPreferencesEditorProvider.get();
        // Arguments follow the constructor order: preferences, then encryption, then user manager.
        return new AppUserInitializer(sharedPreferences, encryptionFactory, appUserManager);
    }
}
