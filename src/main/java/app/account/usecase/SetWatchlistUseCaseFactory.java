package app.account.usecase;

import dagger.internal.Factory;
import remote.tmdb.TmdbService;
import user.AppUserManager;

/**
 * Dagger factory: each get() builds a new SetWatchlistUseCase and asks both providers for an
 * instance at that moment.
 */
public final class SetWatchlistUseCaseFactory implements Factory<SetWatchlistUseCase> {
    public final vc.a_2<TmdbService> accountRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    public SetWatchlistUseCaseFactory(vc.a_2<TmdbService> accountRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final SetWatchlistUseCase get() {
        return new SetWatchlistUseCase(accountRepoProvider.get(), appUserManagerProvider.get());
    }
}
