package app.account.usecase;

import dagger.internal.Factory;
import remote.tmdb.TmdbService;
import user.AppUserManager;

/**
 * Dagger factory: each get() builds a new GetDetailUseCase and asks both providers for an instance
 * at that moment.
 */
public final class GetDetailUseCaseFactory implements Factory<GetDetailUseCase> {
    public final vc.a_2<TmdbService> accountRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    public GetDetailUseCaseFactory(vc.a_2<TmdbService> accountRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final GetDetailUseCase get() {
        return new GetDetailUseCase(accountRepoProvider.get(), appUserManagerProvider.get());
    }
}
