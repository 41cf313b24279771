package app.movie.usecase;

import repository.MovieRepository;

import user.AppUserManager;

/**
 * Builds a new ToggleMovieUseCase on every get(). Both providers are queried at that moment, the
 * repository first.
 */
public final class ToggleMovieUseCaseFactory implements uc.b_2 {
    public final vc.a_2<MovieRepository> movieRepositoryProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    @Override
    public final Object get() {
        MovieRepository movieRepository = movieRepositoryProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        return new ToggleMovieUseCase(movieRepository, appUserManager);
    }

    public ToggleMovieUseCaseFactory(vc.a_2<MovieRepository> movieRepositoryProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }
}
