package app.prefs2;

import android.content.SharedPreferences;

import app.remote.OmdbApiService;

import id.i_2;

import app.retrofit.d0_2;

import uc.b_2;

import vc.a_2;

public final class ServiceFactory implements b_2 {
    // Selects which object get() provides: 0 for the preference store, otherwise the OMDb service
    public final int kind;
    public final a_2 provider;

    /**
     * The provider must yield SharedPreferences when kind is 0 and a d0_2 otherwise; a mismatch
     * fails with ClassCastException in get().
     */
    public ServiceFactory(a_2 lazy, int i) {
        this.kind = i;
        this.provider = lazy;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SharedPreferences preferences = (SharedPreferences) this.provider.get();
                return new SharedPrefsStore(preferences);
            default:
                d0_2 retrofit = (d0_2) this.provider.get();
                i_2.f(retrofit, "retrofit");
                Object create = retrofit.b(OmdbApiService.class);
                i_2.e(create, "retrofit.create(OmdbApiService::class.java)");
                return (OmdbApiService) create;
        }
    }
}
