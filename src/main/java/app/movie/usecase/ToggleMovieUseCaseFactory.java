/*
 * Dagger factory that creates a new ToggleMovieUseCase per get() call. It reads the
 * MovieRepository and AppUserManager providers at that time, not at construction.
 */
package app.movie.usecase;

import repository.MovieRepository;

import user.AppUserManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ToggleMovieUseCaseFactory implements Factory {
    public final Provider<? extends MovieRepository> movieRepositoryProvider;
    public final Provider<? extends AppUserManager> appUserManagerProvider;

    @Override
    public final Object get() {
        MovieRepository movieRepository = movieRepositoryProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        // The arguments follow the use case constructor: repository first, then user manager.
        return new ToggleMovieUseCase(movieRepository, appUserManager);
    }

    public ToggleMovieUseCaseFactory(Provider<? extends MovieRepository> movieRepositoryProvider, Provider<? extends AppUserManager> appUserManagerProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }
}
