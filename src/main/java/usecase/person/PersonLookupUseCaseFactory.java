/*
 * Creates a PersonLookupUseCase on every get call, pulling a ConfigApi and an AppUserManager from
 * its providers each time.
 */
package usecase.person;

import remote.tmdb.ConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import user.AppUserManager;

public final class PersonLookupUseCaseFactory implements Factory {
    public final Provider<? extends AppUserManager> appUserManagerProvider;
    public final Provider<? extends ConfigApi> personRepoProvider;

    /**
     * Providers are stored unresolved, so dependencies are looked up only when get runs.
     */
    public PersonLookupUseCaseFactory(Provider<? extends ConfigApi> personRepoProvider, Provider<? extends AppUserManager> appUserManagerProvider) {
        this.personRepoProvider = personRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final Object get() {
        // Read in constructor order; a null from either provider fails the use case's constructor
        // check.
        ConfigApi configApi = this.personRepoProvider.get();
        AppUserManager appUserManager = this.appUserManagerProvider.get();
        return new PersonLookupUseCase(configApi, appUserManager);
    }
}
