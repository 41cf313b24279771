package app.account.usecase;

import dagger.internal.Factory;
import remote.tmdb.TmdbService;
import user.AppUserManager;

/**
 * Dagger factory: each get() builds a new RemoveWatchlistUseCase and asks both providers for an
 * instance at that moment.
 */
public final class RemoveWatchlistUseCaseFactory implements Factory<RemoveWatchlistUseCase> {
    public final vc.a_2<TmdbService> accountRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    public RemoveWatchlistUseCaseFactory(vc.a_2<TmdbService> accountRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final RemoveWatchlistUseCase get() {
        return new RemoveWatchlistUseCase(accountRepoProvider.get(), appUserManagerProvider.get());
    }
}
