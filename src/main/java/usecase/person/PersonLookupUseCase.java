package usecase.person;

import b6.z_2;

import remote.tmdb.ConfigApi;

import watchlist.params.PageRequestParams;

import app.user.AppUserManager;

import id.i_2;

import app.eventloop.f0_2;

public final class PersonLookupUseCase extends androidx.activity.result.c_2 {
    public static final int defaultId;
    public final AppUserManager appUserManager;
    public final ConfigApi personRepo;

    static {
        defaultId = 0;
    }

    public PersonLookupUseCase(ConfigApi configApi, AppUserManager appUserManager2) {
        i_2.f(configApi, "personRepo");
        i_2.f(appUserManager2, "appUserManager");
        this.personRepo = configApi;
        this.appUserManager = appUserManager2;
    }

    /**
     * obj must be a PageRequestParams, or the cast throws ClassCastException. The coroutine
     * receives this use case and runs on f0_2.b.
     */
    public final Object j(Object obj, ad.d_2 continuation) {
        return z_2.o(f0_2.b, new PersonLookupCoroutine(this, (PageRequestParams) obj, null), continuation);
    }
}
