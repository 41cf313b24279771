package component

import user.AppUserManager

/** Builds the app's one AppUserManager (the app component keeps it as a singleton). */
class ComponentBuilder {
    fun build() = AppUserManager()
}
