package app.di2;

import app.retrofit.d0_2;

/**
 * Same setup as the v3 provider, but rooted at TMDb API version 4.
 */
public final class Tmdbv4RetrofitProvider implements uc.b_2 {

    public final vc.a_2<cg.u_2.a_2> okHttpBuilderProvider;
    public final vc.a_2<sg.a_2> moshiConverterFactoryProvider;

    @Override
    public Object get() {
        cg.u_2.a_2 okHttpClientBuilder = okHttpBuilderProvider.get();
        sg.a_2 moshiConverterFactory = moshiConverterFactoryProvider.get();

        d0_2.b_2 builder = new d0_2.b_2();
        // Without the trailing "/", relative paths would resolve against "/" and drop "/4".
        builder.a("https://api.themoviedb.org/4/");

        builder.d.add(moshiConverterFactory);
        // Each get() builds a separate client from the shared builder.
        builder.b = new cg.u_2(okHttpClientBuilder);

        return builder.b();
    }

    public Tmdbv4RetrofitProvider(
            vc.a_2<cg.u_2.a_2> okHttpBuilderProvider,
            vc.a_2<sg.a_2> moshiConverterFactoryProvider) {
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    }

}
