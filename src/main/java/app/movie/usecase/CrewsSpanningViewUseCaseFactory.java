/*
 * Builds an app.movie.usecase.GetCrewsSpanningViewUseCase for dependency injection from four
 * providers: a Context, a MovieRepository, the crew-package GetCrewsSpanningViewUseCase and an
 * AppUserManager. The constructor only stores the providers, and nothing is resolved until get()
 * runs.
 */
package app.movie.usecase;

import android.content.Context;

import repository.MovieRepository;

import user.AppUserManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CrewsSpanningViewUseCaseFactory implements Factory {
    public final Provider<? extends Context> contextProvider;
    public final Provider<? extends MovieRepository> movieRepositoryProvider;
    /**
     * This holds a different type with the same simple name as the one get() builds, so only the
     * fully qualified name tells the two apart.
     */
    public final Provider<usecase.crew.GetCrewsSpanningViewUseCase> crewsSpanningViewProvider;
    public final Provider<? extends AppUserManager> appUserManagerProvider;

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        MovieRepository movieRepository = movieRepositoryProvider.get();
        usecase.crew.GetCrewsSpanningViewUseCase crewsSpanningView = crewsSpanningViewProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        // Each call builds a new use case, so no instance is shared through this factory.
        return new GetCrewsSpanningViewUseCase(context, movieRepository, crewsSpanningView, appUserManager);
    }

    public CrewsSpanningViewUseCaseFactory(Provider contextProvider, Provider movieRepositoryProvider, Provider crewsSpanningViewProvider, Provider appUserManagerProvider) {
        this.contextProvider = contextProvider;
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.crewsSpanningViewProvider = crewsSpanningViewProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }
}
