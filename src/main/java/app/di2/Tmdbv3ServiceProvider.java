package app.di2;

import app.network.TmdbMediaApi;

import app.retrofit.d0_2;

/**
 * Creates TmdbMediaApi from the v3 Retrofit instance.
 */
public final class Tmdbv3ServiceProvider implements uc.b_2 {

    public final vc.a_2<d0_2> retrofitProvider;

    @Override
    public Object get() {
        d0_2 retrofit = retrofitProvider.get();

        // Returns Object, so it is cast to the interface that was requested.
        Object create = retrofit.b(TmdbMediaApi.class);

        return (TmdbMediaApi) create;
    }

    public Tmdbv3ServiceProvider(vc.a_2<d0_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

}
