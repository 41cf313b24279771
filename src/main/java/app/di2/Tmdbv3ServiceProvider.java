/*
 * Turns the injected Retrofit into a TmdbMediaApi implementation. Retrofit.create builds a dynamic
 * proxy for the interface, so each get() returns a new proxy.
 */
package app.di2;

import app.network.TmdbMediaApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class Tmdbv3ServiceProvider implements Factory {

    public final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();

        Object create = retrofit.create(TmdbMediaApi.class);

        return (TmdbMediaApi) create;
    }

    public Tmdbv3ServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

}
