/*
 * A Dagger factory that builds a new UserLookupContract on each get call. It pulls both
 * dependencies from their providers at that moment rather than when the factory is created, so the
 * providers decide whether those dependencies are shared or fresh.
 */
package app.user.di;

import user.AppUserManager;

import remote.tmdb.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLookupContract_Factory implements Factory {
    public final Provider<? extends AccountApi> externalRepoProvider;
    public final Provider<? extends AppUserManager> appUserManagerProvider;

    @Override
    public final Object get() {
        // Both providers are queried again on every call; only the contract itself is always new.
        AccountApi externalRepo = externalRepoProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        return new UserLookupContract(externalRepo, appUserManager);
    }

    public UserLookupContract_Factory(Provider<? extends AccountApi> externalRepoProvider, Provider<? extends AppUserManager> appUserManagerProvider) {
        this.externalRepoProvider = externalRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }
}
