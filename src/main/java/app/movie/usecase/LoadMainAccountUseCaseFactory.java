package app.movie.usecase;

import repository.MainRepository;

import user.AppUserManager;

/**
 * Builds a new LoadMainAccountUseCase on every get().
 */
public final class LoadMainAccountUseCaseFactory implements uc.b_2 {
    public final vc.a_2<MainRepository> mainRepositoryProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    @Override
    public final Object get() {
        MainRepository mainRepository = mainRepositoryProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        // Arguments go user manager first, to match the constructor's order.
        return new LoadMainAccountUseCase(appUserManager, mainRepository);
    }

    public LoadMainAccountUseCaseFactory(vc.a_2<MainRepository> mainRepositoryProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.mainRepositoryProvider = mainRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }
}
