package app.account.usecase;

import dagger.internal.Factory;
import remote.tmdb.TmdbService;
import user.AppUserManager;

/**
 * Dagger factory: each get() builds a new SetFavoriteUseCase and asks both providers for an
 * instance at that moment.
 */
public final class SetFavoriteUseCaseFactory implements Factory<SetFavoriteUseCase> {
    public final vc.a_2<TmdbService> accountRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    public SetFavoriteUseCaseFactory(vc.a_2<TmdbService> accountRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final SetFavoriteUseCase get() {
        return new SetFavoriteUseCase(accountRepoProvider.get(), appUserManagerProvider.get());
    }
}
