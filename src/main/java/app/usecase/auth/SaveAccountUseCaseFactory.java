/*
 * Injection factory that builds a new SaveAccountUseCase on each get() from its auth API, user
 * manager and SaveAccountSecure providers.
 */
package app.usecase.auth;

import user.AppUserManager;
import remote.tmdb.AuthApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SaveAccountUseCaseFactory implements Factory {
    public final Provider<? extends AuthApi> authRepoProvider;
    public final Provider<? extends AppUserManager> appUserManagerProvider;
    public final Provider<? extends SaveAccountSecure> saveAccountSecureProvider;

    public SaveAccountUseCaseFactory(Provider<? extends AuthApi> authRepoProvider, Provider<? extends AppUserManager> appUserManagerProvider, Provider<? extends SaveAccountSecure> saveAccountSecureProvider) {
        this.authRepoProvider = authRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.saveAccountSecureProvider = saveAccountSecureProvider;
    }

    @Override
    public final Object get() {
        AuthApi authApi = this.authRepoProvider.get();
        AppUserManager appUserManager = this.appUserManagerProvider.get();
        // The SaveAccountSecure comes from its own provider, so whether use cases share one
        // depends on that binding.
        SaveAccountSecure saveAccountSecure = this.saveAccountSecureProvider.get();
        return new SaveAccountUseCase(authApi, appUserManager, saveAccountSecure);
    }
}
