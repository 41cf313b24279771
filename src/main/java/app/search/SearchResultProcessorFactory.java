/*
 * Dagger factory that builds a SearchResultProcessor from the RatingApi and AppUserManager
 * supplied by its two providers.
 */
package app.search;

import remote.tmdb.RatingApi;
import user.AppUserManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchResultProcessorFactory implements Factory {
    public final Provider<? extends RatingApi> searchRepoProvider;
    public final Provider<? extends AppUserManager> appUserManagerProvider;

    public SearchResultProcessorFactory(Provider<? extends RatingApi> searchRepoProvider, Provider<? extends AppUserManager> appUserManagerProvider) {
        this.searchRepoProvider = searchRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final Object get() {
        // Each get() queries both providers again and returns a new processor; nothing is cached
        // here.
        return new SearchResultProcessor(searchRepoProvider.get(), appUserManagerProvider.get());
    }
}
