package usecase.person;

import b6.z_2;

import remote.tmdb.ConfigApi;

import app.user.AppUserManager;

import id.i_2;

import app.eventloop.f0_2;

public final class PersonDetailsUseCase extends androidx.activity.result.c_2 {
    public static final int defaultId;
    public final AppUserManager appUserManager;
    public final ConfigApi personRepo;

    static {
        defaultId = 0;
    }

    public PersonDetailsUseCase(ConfigApi configApi, AppUserManager appUserManager2) {
        i_2.f(configApi, "personRepo");
        i_2.f(appUserManager2, "appUserManager");
        this.personRepo = configApi;
        this.appUserManager = appUserManager2;
    }

    /**
     * obj may be any Number read with longValue(), so Integer and Long ids both work. The
     * coroutine receives this use case for its collaborators.
     */
    public final Object j(Object obj, ad.d_2 continuation) {
        return z_2.o(f0_2.b, new PersonDetailsCoroutine(this, ((Number) obj).longValue(), null), continuation);
    }
}
