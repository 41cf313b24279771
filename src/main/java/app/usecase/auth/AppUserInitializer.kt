/*
 * Restores the stored account session by running LoadLoggedAccountSuspendBlock on the IO
 * dispatcher. execute ignores its params and delegates to restoreSession, so both entry points do
 * the same work off the main thread.
 */
package app.usecase.auth

import android.content.SharedPreferences
import app.usecase.UseCase
import user.AppUserManager
import app.security.EncryptionFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUserInitializer constructor(
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val encryptionFactory: EncryptionFactory,
    @JvmField val appUserManager: AppUserManager
) : UseCase<Unit>() {

    suspend fun restoreSession() {
        withContext(Dispatchers.IO) { LoadLoggedAccountSuspendBlock(this@AppUserInitializer, null).invokeSuspend(Unit) }
    }

    override suspend fun execute(params: Any?) = restoreSession()

    companion object {
        const val INITIAL_VERSION = 0
    }
}
