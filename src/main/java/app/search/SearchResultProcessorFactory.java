package app.search;

import remote.tmdb.RatingApi;
import users.AppUserManager;

/**
 * Every get() builds a new SearchResultProcessor, taking both dependencies from their providers at
 * that moment.
 */
public final class SearchResultProcessorFactory implements uc.b_2 {
    public final vc.a_2<RatingApi> searchRepoProvider;
    public final vc.a_2<AppUserManager> appUserManagerProvider;

    public SearchResultProcessorFactory(vc.a_2<RatingApi> searchRepoProvider, vc.a_2<AppUserManager> appUserManagerProvider) {
        this.searchRepoProvider = searchRepoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public final Object get() {
        return new SearchResultProcessor(searchRepoProvider.get(), appUserManagerProvider.get());
    }
}
