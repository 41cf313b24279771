/*
 * Dagger factory that builds a new LoadMovieStateUseCase on each get() call. The MovieRepository
 * and AppUserManager it needs are fetched from their providers at that time.
 */
package app.movie.usecase;

import repository.MovieRepository;

import user.AppUserManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoadMovieStateUseCaseFactory implements Factory {
    public final Provider<? extends MovieRepository> movieRepositoryProvider;
    public final Provider<? extends AppUserManager> appUserManagerProvider;

    @Override
    public final Object get() {
        MovieRepository movieRepository = movieRepositoryProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        return new LoadMovieStateUseCase(movieRepository, appUserManager);
    }

    /**
     * This only stores the providers; resolving them happens lazily, in get().
     */
    public LoadMovieStateUseCaseFactory(Provider<? extends MovieRepository> movieRepositoryProvider, Provider<? extends AppUserManager> appUserManagerProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }
}
