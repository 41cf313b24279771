/*
 * Deprecated marker interface that adds nothing to Preferences.
 */
package app.prefs;

@Deprecated
public interface LegacyPreferences extends Preferences {
}
