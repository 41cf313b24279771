package app.di2;

import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Returns the builder without building it, so each Retrofit provider builds its own client from
 * it.
 */
public final class OkHttpBuilderProvider implements Factory {

    @Override
    public Object get() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(loggingInterceptor);

        // Three separate timeouts: one minute, 30 seconds and 15 seconds.
        builder.connectTimeout(1L, TimeUnit.MINUTES);

        builder.readTimeout(30L, TimeUnit.SECONDS);

        builder.writeTimeout(15L, TimeUnit.SECONDS);

        return builder;
    }

    public static final class OkHttpBuilderHolder {
        public static final OkHttpBuilderProvider INSTANCE = new OkHttpBuilderProvider();
    }

    /**
     * A Retrofit base URL: url, or, when the system property watchlist.server names a stand-in
     * server (runs and tests on loopback), that server's URL plus path.
     */
    public static String baseUrl(String url, String path) {
        String server = System.getProperty("watchlist.server");
        return server == null ? url : server + path;
    }

}
