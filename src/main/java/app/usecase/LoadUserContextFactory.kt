/*
 * Gives the dependency graph a fresh LoadUserContext on each get(), drawing one value from each of
 * the four providers at the moment get() is called.
 */
package app.usecase

import android.content.SharedPreferences
import app.prefs2.PreferenceStore
import app.security.EncryptionFactory
import dagger.internal.Factory
import javax.inject.Provider
import user.AppUserManager

/** Builds a LoadUserContext; the providers come in the component's order, not the constructor's. */
class LoadUserContextFactory(
    private val appUserManager: Provider<out AppUserManager>,
    private val encryptionFactory: Provider<out EncryptionFactory>,
    private val sharedPreferences: Provider<out SharedPreferences>,
    private val preferencesEditor: Provider<out PreferenceStore>
) : Factory<LoadUserContext> {
    /**
     * The arguments follow LoadUserContext's constructor order: preferences, user manager,
     * preference store, then encryption.
     */
    override fun get() = LoadUserContext(sharedPreferences.get(), appUserManager.get(), preferencesEditor.get(), encryptionFactory.get())
}
