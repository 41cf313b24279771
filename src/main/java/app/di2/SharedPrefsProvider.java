/*
 * Supplies the app's private SharedPreferences store named "SharedPref", getting the Context from
 * its provider on each get().
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // MODE_PRIVATE limits the file to this app, and calls with the same name share one store.
        SharedPreferences preferences = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
        return preferences;
    }

    public SharedPrefsProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

}
