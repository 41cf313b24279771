package app.usecase.auth;

import android.content.SharedPreferences;

import app.account.AppUserManager;
import app.security.EncryptionFactory;

/**
 * Builds a new LoadLoggedAccount on every get(). appUserManagerProvider supplies the
 * EncryptionFactory and sharedPreferencesEditorProvider supplies the AppUserManager, matching the
 * constructor's second and third arguments.
 */
public final class LoadLoggedAccountFactory implements uc.b_2 {
    public final vc.a_2<SharedPreferences> preferencesProvider;
    public final vc.a_2<EncryptionFactory> appUserManagerProvider;
    public final vc.a_2<AppUserManager> sharedPreferencesEditorProvider;

    public LoadLoggedAccountFactory(vc.a_2<SharedPreferences> preferencesProvider, vc.a_2<EncryptionFactory> encryptionFactoryProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.appUserManagerProvider = encryptionFactoryProvider;
        this.sharedPreferencesEditorProvider = appUserManagerProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        EncryptionFactory encryptionFactory = this.appUserManagerProvider.get();
        AppUserManager appUserManager = this.sharedPreferencesEditorProvider.get();
        return new LoadLoggedAccount(sharedPreferences, encryptionFactory, appUserManager);
    }
}
