/*
 * Builds the Retrofit instance for TMDb API version 4. It follows the same steps as the v3
 * provider, except that the HTTP client it creates also carries TmdbAccountApi's BEARER
 * interceptor.
 */
package app.di2;

import app.network.TmdbAccountApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class Tmdbv4RetrofitProvider implements Factory {

    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

    @Override
    public Object get() {
        OkHttpClient.Builder okHttpClientBuilder = okHttpBuilderProvider.get();
        MoshiConverterFactory moshiConverterFactory = moshiConverterFactoryProvider.get();

        Retrofit.Builder builder = new Retrofit.Builder();
        // The watchlist.server property replaces the public v4 address with S + "4/".
        builder.baseUrl(OkHttpBuilderProvider.baseUrl("https://api.themoviedb.org/4/", "4/"));

        builder.addConverterFactory(moshiConverterFactory);
        // newBuilder copies the client's settings and appends BEARER after any interceptors
        // already on the injected builder. The injected builder itself is left without it.
        builder.client(new OkHttpClient(okHttpClientBuilder).newBuilder().addInterceptor(TmdbAccountApi.BEARER).build());

        return builder.build();
    }

    public Tmdbv4RetrofitProvider(
            Provider<OkHttpClient.Builder> okHttpBuilderProvider,
            Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    }

}
