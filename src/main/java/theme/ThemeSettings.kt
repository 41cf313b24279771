package theme

/**
 * The theme chosen in the settings, as stored under "AppTheme": 1 light, 2 dark, anything else
 * follows the system. Cinelist sets it at start; the settings screen reads and changes it.
 */
object ThemeSettings {
    @JvmStatic
    var mode = 0
}
