package app.movie.usecase;

import b6.z_2;

import watchlist.params.PageRequestParams;

import repository.MovieRepository;

import user.AppUserManager;

import app.eventloop.f0_2;

/**
 * Toggle use case for one page request, using fixed repository and user-manager dependencies.
 */
public final class ToggleMovieUseCase extends androidx.activity.result.c_2 {
    public final MovieRepository movieRepository;
    public final AppUserManager appUserManager;

    // Runs the use case for the given page request as a coroutine block.
    public final Object j(Object o, ad.d_2 continuation) {
        // Any argument that is not a PageRequestParams throws ClassCastException.
        PageRequestParams pageRequest = (PageRequestParams) o;
        return z_2.o(f0_2.b, new ToggleMovieBlock(this, pageRequest, null), continuation);
    }

    public ToggleMovieUseCase(MovieRepository movieRepository, AppUserManager appUserManager) {
        super();
        this.movieRepository = movieRepository;
        this.appUserManager = appUserManager;
    }
}
