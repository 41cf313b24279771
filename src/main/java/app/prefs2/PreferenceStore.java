/*
 * Write-only contract for string-keyed settings; putInt takes the value before the key.
 */
package app.prefs2;

public interface PreferenceStore {
    void putBoolean(String key, boolean value);

    void putPurchaseTime(long value);

    void putString(String key, String value);

    void putInt(int value, String key);

    void remove(String key);
}
