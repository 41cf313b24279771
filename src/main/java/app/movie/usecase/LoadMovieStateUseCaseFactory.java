package app.movie.usecase;

import repository.MovieRepository;

import user.AppUserManager;

/**
 * Builds a new LoadMovieStateUseCase on every get(). The repository provider is queried before the
 * user-manager provider.
 */
public final class LoadMovieStateUseCaseFactory implements uc.b_2 {
    public final vc.a_2<MovieRepository> movieRepositoryProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    @Override
    public final Object get() {
        MovieRepository movieRepository = movieRepositoryProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        return new LoadMovieStateUseCase(movieRepository, appUserManager);
    }

    public LoadMovieStateUseCaseFactory(vc.a_2<MovieRepository> movieRepositoryProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }
}
