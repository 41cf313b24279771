/*
 * Dagger factory that fetches a MainRepository and an AppUserManager from its providers on each
 * get() call and returns a new LoadMainAccountUseCase.
 */
package app.movie.usecase;

import repository.MainRepository;

import user.AppUserManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoadMainAccountUseCaseFactory implements Factory {
    public final Provider<? extends MainRepository> mainRepositoryProvider;
    public final Provider<? extends AppUserManager> appUserManagerProvider;

    @Override
    public final Object get() {
        MainRepository mainRepository = mainRepositoryProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        // The constructor expects the user manager first, the reverse of the order the providers
        // are read in. Swapping the arguments would not compile, because the types differ.
        return new LoadMainAccountUseCase(appUserManager, mainRepository);
    }

    public LoadMainAccountUseCaseFactory(Provider<? extends MainRepository> mainRepositoryProvider, Provider<? extends AppUserManager> appUserManagerProvider) {
        this.mainRepositoryProvider = mainRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }
}
