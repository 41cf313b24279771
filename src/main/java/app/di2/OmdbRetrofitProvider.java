package app.di2;

import app.retrofit.d0_2;

/**
 * Builds the Retrofit instance for OMDb using the shared builder and the Moshi converter.
 */
public final class OmdbRetrofitProvider implements uc.b_2 {

    public final vc.a_2<cg.u_2.a_2> okHttpBuilderProvider;
    public final vc.a_2<sg.a_2> moshiConverterFactoryProvider;

    @Override
    public Object get() {
        cg.u_2.a_2 okHttpClientBuilder = okHttpBuilderProvider.get();
        sg.a_2 moshiConverterFactory = moshiConverterFactoryProvider.get();

        d0_2.b_2 builder = new d0_2.b_2();
        // The base URL must end in "/". Relative paths then resolve beneath it.
        builder.a("https://www.omdbapi.com/");

        builder.d.add(moshiConverterFactory);
        // Builds a new client from the shared builder on every get().
        builder.b = new cg.u_2(okHttpClientBuilder);

        return builder.b();
    }

    public OmdbRetrofitProvider(
            vc.a_2<cg.u_2.a_2> okHttpBuilderProvider,
            vc.a_2<sg.a_2> moshiConverterFactoryProvider) {
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    }

}
