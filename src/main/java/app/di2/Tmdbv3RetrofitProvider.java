/*
 * Builds the Retrofit instance for TMDb API version 3 from an injected OkHttp builder and a Moshi
 * converter factory. Each get() asks both providers for their values, picks the base URL through
 * OkHttpBuilderProvider.baseUrl, and creates a new OkHttpClient from the builder's settings.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class Tmdbv3RetrofitProvider implements Factory {

    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

    @Override
    public Object get() {
        OkHttpClient.Builder okHttpClientBuilder = okHttpBuilderProvider.get();
        MoshiConverterFactory moshiConverterFactory = moshiConverterFactoryProvider.get();

        Retrofit.Builder builder = new Retrofit.Builder();
        // Without the watchlist.server system property, the base URL is the public v3 address. If
        // the property is set to S, the base URL becomes S + "3/".
        builder.baseUrl(OkHttpBuilderProvider.baseUrl("https://api.themoviedb.org/3/", "3/"));

        builder.addConverterFactory(moshiConverterFactory);
        builder.client(new OkHttpClient(okHttpClientBuilder));

        return builder.build();
    }

    public Tmdbv3RetrofitProvider(
            Provider<OkHttpClient.Builder> okHttpBuilderProvider,
            Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    }

}
