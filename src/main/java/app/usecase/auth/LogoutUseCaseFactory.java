package app.usecase.auth;

import app.account.AppUserManager;
import remote.tmdb.AuthApi;

/**
 * Builds a new LogoutUseCase on every get(), from the auth API provider then the user manager
 * provider.
 */
public final class LogoutUseCaseFactory implements uc.b_2 {
    public final vc.a_2<AuthApi> authRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    public LogoutUseCaseFactory(vc.a_2<AuthApi> authRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.authRepoProvider = authRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final Object get() {
        AuthApi authApi = this.authRepoProvider.get();
        AppUserManager appUserManager = this.appUserManagerProvider.get();
        return new LogoutUseCase(authApi, appUserManager);
    }
}
