package app.account.usecase;

import dagger.internal.Factory;
import remote.tmdb.TmdbService;
import user.AppUserManager;

/**
 * Dagger factory: each get() builds a new DeleteRatingUseCase and asks both providers for an
 * instance at that moment.
 */
public final class DeleteRatingUseCaseFactory implements Factory<DeleteRatingUseCase> {
    public final vc.a_2<TmdbService> accountRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    public DeleteRatingUseCaseFactory(vc.a_2<TmdbService> accountRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final DeleteRatingUseCase get() {
        return new DeleteRatingUseCase(accountRepoProvider.get(), appUserManagerProvider.get());
    }
}
