/*
 * Builds the Retrofit instance for the OMDb API from an injected OkHttp builder and a Moshi
 * converter factory. Each get() asks both providers for their values, picks the base URL through
 * OkHttpBuilderProvider.baseUrl, and creates a new OkHttpClient from the builder's settings.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class OmdbRetrofitProvider implements Factory {

    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

    @Override
    public Object get() {
        OkHttpClient.Builder okHttpClientBuilder = okHttpBuilderProvider.get();
        MoshiConverterFactory moshiConverterFactory = moshiConverterFactoryProvider.get();

        Retrofit.Builder builder = new Retrofit.Builder();
        // Without the watchlist.server system property, the base URL is the public address. If the
        // property is set to S, the base URL becomes S + "omdb/".
        builder.baseUrl(OkHttpBuilderProvider.baseUrl("https://www.omdbapi.com/", "omdb/"));

        builder.addConverterFactory(moshiConverterFactory);
        builder.client(new OkHttpClient(okHttpClientBuilder));

        return builder.build();
    }

    public OmdbRetrofitProvider(
            Provider<OkHttpClient.Builder> okHttpBuilderProvider,
            Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    }

}
