package app.launch;

import app.usecase.auth.AppUserInitializer;
import app.genres.FetchAllMediaGenres;
import app.usecase.LoadUserContext;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call builds a new LaunchViewModel, so view models built by separate calls share no
 * state.
 */
public final class LaunchViewModelFactory implements Factory {
    public final a_2<FetchAllMediaGenres> fetchGenresProvider;
    public final a_2<AppUserInitializer> loadAccountProvider;
    public final a_2<LoadUserContext> loadUserContextProvider;

    public LaunchViewModelFactory(a_2<FetchAllMediaGenres> fetchGenresProvider, a_2<AppUserInitializer> loadAccountProvider, a_2<LoadUserContext> loadUserContextProvider) {
        this.fetchGenresProvider = fetchGenresProvider;
        this.loadAccountProvider = loadAccountProvider;
        this.loadUserContextProvider = loadUserContextProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor-argument order: genres, account, then user context.
        FetchAllMediaGenres fetchGenres = fetchGenresProvider.get();
        AppUserInitializer loadAccount = loadAccountProvider.get();
        LoadUserContext loadUserContext = loadUserContextProvider.get();
        return new LaunchViewModel(fetchGenres, loadAccount, loadUserContext);
    }
}
