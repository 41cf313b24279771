package app.movie.usecase;

import b6.z_2;

import repository.MovieRepository;

import user.AppUserManager;

import app.eventloop.f0_2;

/**
 * Loads one movie by id, using fixed repository and user-manager dependencies.
 */
public final class GetMovieUseCase extends androidx.activity.result.c_2 {
    public final MovieRepository movieRepository;
    public final AppUserManager appUserManager;

    // Runs the use case for the given movie id as a coroutine block.
    public final Object j(Object o, ad.d_2 continuation) {
        // Any Number is narrowed to long; a non-Number throws ClassCastException.
        long movieId = ((Number) o).longValue();
        return z_2.o(f0_2.b, new GetMovieBlock(this, movieId, null), continuation);
    }

    public GetMovieUseCase(MovieRepository movieRepository, AppUserManager appUserManager) {
        super();
        this.movieRepository = movieRepository;
        this.appUserManager = appUserManager;
    }
}
