package app.account.usecase;

import dagger.internal.Factory;
import remote.tmdb.TmdbService;
import user.AppUserManager;

/**
 * Dagger factory: each get() builds a new RateMovieUseCase and asks both providers for an instance
 * at that moment.
 */
public final class RateMovieUseCaseFactory implements Factory<RateMovieUseCase> {
    public final vc.a_2<TmdbService> accountRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    public RateMovieUseCaseFactory(vc.a_2<TmdbService> accountRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final RateMovieUseCase get() {
        return new RateMovieUseCase(accountRepoProvider.get(), appUserManagerProvider.get());
    }
}
