/*
 * Dagger factory that builds a new LaunchViewModel on every get call, drawing one object from each
 * of three providers. Only the providers are stored, not their values, so whether each view model
 * gets shared or fresh use cases depends on how those providers are bound.
 */
package app.launch;

import app.usecase.auth.AppUserInitializer;
import app.genres.FetchAllMediaGenres;
import app.usecase.LoadUserContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModelFactory implements Factory {
    public final Provider<FetchAllMediaGenres> fetchGenresProvider;
    public final Provider<AppUserInitializer> loadAccountProvider;
    public final Provider<LoadUserContext> loadUserContextProvider;

    public LaunchViewModelFactory(Provider<FetchAllMediaGenres> fetchGenresProvider, Provider<AppUserInitializer> loadAccountProvider, Provider<LoadUserContext> loadUserContextProvider) {
        this.fetchGenresProvider = fetchGenresProvider;
        this.loadAccountProvider = loadAccountProvider;
        this.loadUserContextProvider = loadUserContextProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried on every call, in constructor-parameter order, and a null from
        // any of them is rejected by the LaunchViewModel constructor.
        FetchAllMediaGenres fetchGenres = fetchGenresProvider.get();
        AppUserInitializer loadAccount = loadAccountProvider.get();
        LoadUserContext loadUserContext = loadUserContextProvider.get();
        return new LaunchViewModel(fetchGenres, loadAccount, loadUserContext);
    }
}
