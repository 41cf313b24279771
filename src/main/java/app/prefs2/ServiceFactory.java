package app.prefs2;

import android.content.SharedPreferences;

import app.remote.OmdbApiService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    // Selects which object get() provides: 0 for the preference store, otherwise the OMDb service
    public final int kind;
    public final Provider provider;

    /**
     * The provider must yield SharedPreferences when kind is 0 and a Retrofit otherwise; a mismatch
     * fails with ClassCastException in get().
     */
    public ServiceFactory(Provider lazy, int i) {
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
                Retrofit retrofit = (Retrofit) this.provider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object create = retrofit.create(OmdbApiService.class);
                Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(OmdbApiService::class.java)");
                return (OmdbApiService) create;
        }
    }
}
