package app.movie.usecase;

import android.content.Context;

import crew.GetCrewsSpanningView;

import repository.MovieRepository;

import user.AppUserManager;

/**
 * Builds a new GetCrewsSpanningViewUseCase on every get(). Each provider is queried at that
 * moment, in constructor-argument order.
 */
public final class CrewsSpanningViewUseCaseFactory implements uc.b_2 {
    public final vc.a_2<Context> contextProvider;
    public final vc.a_2<MovieRepository> movieRepositoryProvider;
    public final vc.a_2<GetCrewsSpanningView> crewsSpanningViewProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        MovieRepository movieRepository = movieRepositoryProvider.get();
        GetCrewsSpanningView crewsSpanningView = crewsSpanningViewProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        return new GetCrewsSpanningViewUseCase(context, movieRepository, crewsSpanningView, appUserManager);
    }

    /**
     * Raw provider parameters are stored into typed fields. A provider yielding the wrong type
     * only fails later, with ClassCastException in get().
     */
    public CrewsSpanningViewUseCaseFactory(uc.c_2 contextProvider, vc.a_2 movieRepositoryProvider, vc.a_2 crewsSpanningViewProvider, vc.a_2 appUserManagerProvider) {
        this.contextProvider = contextProvider;
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.crewsSpanningViewProvider = crewsSpanningViewProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }
}
