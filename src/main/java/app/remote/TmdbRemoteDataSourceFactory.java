/*
 * Builds a fresh TmdbRemoteDataSource on each get() call from three injected providers, as a
 * Dagger Factory.
 */
package app.remote;

import app.network.TmdbAccountApi;
import app.network.TmdbMediaApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbRemoteDataSourceFactory implements Factory<TmdbRemoteDataSource> {
    public final Provider<TmdbAccountApi> tmdbV4ServiceProvider;
    public final Provider<OmdbApiService> omdbServiceProvider;
    public final Provider<TmdbMediaApi> tmdbV3ServiceProvider;

    public TmdbRemoteDataSourceFactory(Provider<TmdbMediaApi> tmdbV3ServiceProvider, Provider<TmdbAccountApi> tmdbV4ServiceProvider, Provider<OmdbApiService> omdbServiceProvider) {
        this.tmdbV3ServiceProvider = tmdbV3ServiceProvider;
        this.tmdbV4ServiceProvider = tmdbV4ServiceProvider;
        this.omdbServiceProvider = omdbServiceProvider;
    }

    /**
     * Each provider is asked once per get() and nothing is cached, so every call yields a new data
     * source; the constructor takes v3, v4, then OMDb services in that order.
     */
    @Override
    public TmdbRemoteDataSource get() {
        TmdbMediaApi tmdbv3ApiService = this.tmdbV3ServiceProvider.get();
        TmdbAccountApi tmdbv4ApiService = this.tmdbV4ServiceProvider.get();
        OmdbApiService omdbApiService = this.omdbServiceProvider.get();
        TmdbRemoteDataSource tmdbRemoteDataSource = new TmdbRemoteDataSource(tmdbv3ApiService, tmdbv4ApiService, omdbApiService);
        return tmdbRemoteDataSource;
    }
}
