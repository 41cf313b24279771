package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsProvider implements uc.b_2 {

    public final vc.a_2<Context> contextProvider;

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // MODE_PRIVATE keeps the file to this app. Renaming "SharedPref" would make previously
        // stored values unreachable.
        SharedPreferences preferences = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
        return preferences;
    }

    public SharedPrefsProvider(vc.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

}
