/*
 * Injection factory that builds a new LogoutUseCase on each get() from its auth API and user
 * manager providers.
 */
package app.usecase.auth;

import user.AppUserManager;
import remote.tmdb.AuthApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LogoutUseCaseFactory implements Factory {
    public final Provider<? extends AuthApi> authRepoProvider;
    public final Provider<? extends AppUserManager> appUserManagerProvider;

    public LogoutUseCaseFactory(Provider<? extends AuthApi> authRepoProvider, Provider<? extends AppUserManager> appUserManagerProvider) {
        this.authRepoProvider = authRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final Object get() {
        // Values are taken in constructor order; a null from either provider fails the use case's
        // null checks.
        AuthApi authApi = this.authRepoProvider.get();
        AppUserManager appUserManager = this.appUserManagerProvider.get();
        return new LogoutUseCase(authApi, appUserManager);
    }
}
