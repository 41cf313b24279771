package usecase.person;

import remote.tmdb.ConfigApi;

import uc.b_2;

import vc.a_2;

import app.user.AppUserManager;

public final class PersonDetailsUseCaseFactory implements b_2 {
    public final a_2<AppUserManager> appUserManagerProvider;
    public final a_2<ConfigApi> personRepoProvider;

    public PersonDetailsUseCaseFactory(a_2<ConfigApi> personRepoProvider, a_2<AppUserManager> appUserManagerProvider) {
        this.personRepoProvider = personRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    /**
     * Both providers are queried on every get(), not at construction, and each call builds a new
     * PersonDetailsUseCase.
     */
    @Override
    public final Object get() {
        ConfigApi configApi = this.personRepoProvider.get();
        AppUserManager appUserManager = this.appUserManagerProvider.get();
        return new PersonDetailsUseCase(configApi, appUserManager);
    }
}
