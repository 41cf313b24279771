package app.di2;

import com.quavivio.watchlist.helpers.moshiadapter.DateFormatAdapter;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class MoshiProvider implements Factory<Object> {

    // Collects the @ToJson/@FromJson methods of DateFormatAdapter into one adapter factory.
    @Override
    public Object get() {
        // Moshi.Builder.add binds the annotated methods; a class with none fails here.
        Moshi moshi = new Moshi.Builder().add(new DateFormatAdapter()).build();
        // A new instance is built each time get() is called.
        return MoshiConverterFactory.create(moshi);
    }

    public static final class MoshiFactoryHolder {
        public static final MoshiProvider INSTANCE = new MoshiProvider();
    }

}
