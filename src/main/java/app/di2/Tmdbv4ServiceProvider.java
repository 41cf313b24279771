/*
 * Turns the injected v4 Retrofit into a TmdbAccountApi implementation. Retrofit.create builds a
 * dynamic proxy for the interface, so each get() returns a new proxy.
 */
package app.di2;

import app.network.TmdbAccountApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class Tmdbv4ServiceProvider implements Factory {

    public final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();

        Object create = retrofit.create(TmdbAccountApi.class);

        return (TmdbAccountApi) create;
    }

    public Tmdbv4ServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

}
