package app.di2;

import app.network.TmdbAccountApi;

import app.retrofit.d0_2;

/**
 * Creates TmdbAccountApi from the v4 Retrofit instance.
 */
public final class Tmdbv4ServiceProvider implements uc.b_2 {

    public final vc.a_2<d0_2> retrofitProvider;

    @Override
    public Object get() {
        d0_2 retrofit = retrofitProvider.get();

        // The untyped result is cast to the requested interface.
        Object create = retrofit.b(TmdbAccountApi.class);

        return (TmdbAccountApi) create;
    }

    public Tmdbv4ServiceProvider(vc.a_2<d0_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

}
