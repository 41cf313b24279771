package app.account.usecase;

import dagger.internal.Factory;
import remote.tmdb.TmdbService;
import user.AppUserManager;

/**
 * Dagger factory: each get() builds a new GetListUseCase and asks both providers for an instance
 * at that moment.
 */
public final class GetListUseCaseFactory implements Factory<GetListUseCase> {
    public final vc.a_2<TmdbService> accountRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    public GetListUseCaseFactory(vc.a_2<TmdbService> accountRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final GetListUseCase get() {
        return new GetListUseCase(accountRepoProvider.get(), appUserManagerProvider.get());
    }
}
