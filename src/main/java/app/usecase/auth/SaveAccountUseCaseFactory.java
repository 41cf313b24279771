package app.usecase.auth;

import app.account.AppUserManager;
import remote.tmdb.AuthApi;

/**
 * Builds a new SaveAccountUseCase on every get(). Each dependency is taken from its provider in
 * constructor order: auth API, user manager, secure saver.
 */
public final class SaveAccountUseCaseFactory implements uc.b_2 {
    public final vc.a_2<AuthApi> authRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;
    public final vc.a_2<SaveAccountSecure> saveAccountSecureProvider;

    public SaveAccountUseCaseFactory(vc.a_2<AuthApi> authRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider, vc.a_2<SaveAccountSecure> saveAccountSecureProvider) {
        this.authRepoProvider = authRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.saveAccountSecureProvider = saveAccountSecureProvider;
    }

    @Override
    public final Object get() {
        AuthApi authApi = this.authRepoProvider.get();
        AppUserManager appUserManager = this.appUserManagerProvider.get();
        SaveAccountSecure saveAccountSecure = this.saveAccountSecureProvider.get();
        return new SaveAccountUseCase(authApi, appUserManager, saveAccountSecure);
    }
}
