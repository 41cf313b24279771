package app.movie.usecase;

import android.content.Context;

import b6.z_2;

import crew.GetCrewsSpanningView;

import repository.MovieRepository;

import user.AppUserManager;

import app.eventloop.f0_2;

/**
 * Loads crews spanning the view for one movie. Its dependencies are fixed at construction.
 */
public final class GetCrewsSpanningViewUseCase extends androidx.activity.result.c_2 {
    public final Context context;
    public final MovieRepository movieRepository;
    public final GetCrewsSpanningView crewsSpanningView;
    public final AppUserManager appUserManager;

    // Runs the use case for the given movie id as a coroutine block.
    public final Object j(Object o, ad.d_2 continuation) {
        // Accepts any Number and narrows it with longValue. For example, Integer 42 becomes 42L; a
        // non-Number throws ClassCastException.
        long movieId = ((Number) o).longValue();
        // The block gets this use case and the id. The caller's continuation is passed straight
        // through.
        return z_2.o(f0_2.b, new GetCrewsSpanningViewBlock(this, movieId, null), continuation);
    }

    public GetCrewsSpanningViewUseCase(Context context, MovieRepository movieRepository, GetCrewsSpanningView crewsSpanningView, AppUserManager appUserManager) {
        super();
        this.context = context;
        this.movieRepository = movieRepository;
        this.crewsSpanningView = crewsSpanningView;
        this.appUserManager = appUserManager;
    }
}
