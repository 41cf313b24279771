/*
 * Deprecated settings contract exposing a limit, an active flag and tags, plus deprecated max-age,
 * enabled and expiry values.
 */
package app.prefs;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface Preferences {
    int getLimit();

    @Deprecated
    int getMaxAge();

    @Deprecated
    boolean isEnabled();

    boolean isActive();

    Set<String> getTags();

    @Deprecated
    Date getExpiry();
}
