/*
 * Implements PreferenceStore over one SharedPreferences instance, which ServiceFactory builds when
 * its kind is 0. Each write opens its own editor and calls apply(), so the in-memory value changes
 * at once while the disk write happens in the background.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsStore implements PreferenceStore {

    public final SharedPreferences preferences;


    public SharedPrefsStore(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }


    @Override
    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public final void putPurchaseTime(long value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Always stored as a long under the fixed key PurchaseTime.
        editor.putLong("PurchaseTime", value);
        editor.apply();
    }

    @Override
    public final void putString(String key, String value) {
        // Only the value is null-checked here; the key is passed through as given.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public final void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        // For a key that is absent, the editor is left unused and nothing is applied.
        if (preferences.contains(key)) {
            editor.remove(key);
            editor.apply();
        }
    }

    @Override
    public final void putInt(int value, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
