package app.user.di;

import app.user.AppUserManager;

import remote.tmdb.AccountApi;

import uc.b_2;

import vc.a_2;

/**
 * Builds a new contract from its two providers on every get call.
 */
public final class UserLookupContract_Factory implements b_2 {
    public final a_2<AccountApi> externalRepoProvider;
    public final a_2<AppUserManager> appUserManagerProvider;

    @Override
    public final Object get() {
        // Both providers are asked on each get call, so this factory never reuses a contract it
        // built.
        AccountApi externalRepo = externalRepoProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        return new UserLookupContract(externalRepo, appUserManager);
    }

    public UserLookupContract_Factory(a_2<AccountApi> externalRepoProvider, a_2<AppUserManager> appUserManagerProvider) {
        this.externalRepoProvider = externalRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }
}
