package app.search;

import remote.tmdb.RatingApi;
import users.AppUserManager;

/**
 * Passes a pair input and this processor to SearchTmdbContentCoroutine, run via b6.z_2.o with the
 * caller's continuation.
 */
public final class SearchResultProcessor extends androidx.activity.result.c_2 {
    public static final int DEFAULT_CODE = 0;
    public final RatingApi searchRepo;
    public final AppUserManager appUserManager;

    public SearchResultProcessor(RatingApi searchRepo, AppUserManager appUserManager) {
        super();
        this.searchRepo = searchRepo;
        this.appUserManager = appUserManager;
    }

    public final Object j(Object input, ad.d_2 continuation) {
        // Any input other than a wc.f_2 fails here with ClassCastException.
        wc.f_2 pair = (wc.f_2) input;
        return b6.z_2.o(xf.f0_2.b, new SearchTmdbContentCoroutine(pair, this, null), continuation);
    }
}
