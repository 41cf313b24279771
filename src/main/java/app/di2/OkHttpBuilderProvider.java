package app.di2;

import java.util.concurrent.TimeUnit;

/**
 * Returns the builder without building it, so each Retrofit provider builds its own client from
 * it.
 */
public final class OkHttpBuilderProvider implements uc.b_2 {

    @Override
    public Object get() {
        og.b_2 loggingInterceptor = new og.b_2();
        loggingInterceptor.b = 1;

        cg.u_2.a_2 builder = new cg.u_2.a_2();

        builder.c.add(loggingInterceptor);

        // Three separate timeouts: one minute, 30 seconds and 15 seconds.
        builder.r = dg.c_2.b(1L, TimeUnit.MINUTES);

        builder.s = dg.c_2.b(30L, TimeUnit.SECONDS);

        builder.t = dg.c_2.b(15L, TimeUnit.SECONDS);

        return builder;
    }

    public static final class OkHttpBuilderHolder {
        public static final OkHttpBuilderProvider instance = new OkHttpBuilderProvider();
    }

}
