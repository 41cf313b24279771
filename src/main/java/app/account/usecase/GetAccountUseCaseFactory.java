package app.account.usecase;

import dagger.internal.Factory;
import remote.tmdb.TmdbService;
import user.AppUserManager;

/**
 * Dagger factory: each get() builds a new GetAccountUseCase and asks both providers for an
 * instance at that moment.
 */
public final class GetAccountUseCaseFactory implements Factory<GetAccountUseCase> {
    public final vc.a_2<TmdbService> accountRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    public GetAccountUseCaseFactory(vc.a_2<TmdbService> accountRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final GetAccountUseCase get() {
        return new GetAccountUseCase(accountRepoProvider.get(), appUserManagerProvider.get());
    }
}
