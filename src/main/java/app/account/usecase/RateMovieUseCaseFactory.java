/*
 * Builds RateMovieUseCase instances as a Dagger Factory. Each get() call asks both providers for
 * their current values and passes them to a new use case, so nothing is cached here and any
 * sharing of instances depends on the providers.
 */
package app.account.usecase;

import dagger.internal.Factory;
import remote.tmdb.TmdbService;
import user.AppUserManager;
import javax.inject.Provider;

public final class RateMovieUseCaseFactory implements Factory<RateMovieUseCase> {
    public final Provider<? extends TmdbService> accountRepoProvider;
    public final Provider<? extends AppUserManager> appUserManagerProvider;

    public RateMovieUseCaseFactory(Provider<? extends TmdbService> accountRepoProvider, Provider<? extends AppUserManager> appUserManagerProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final RateMovieUseCase get() {
        return new RateMovieUseCase(accountRepoProvider.get(), appUserManagerProvider.get());
    }
}
