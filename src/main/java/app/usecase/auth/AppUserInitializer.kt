package app.usecase.auth

import android.content.SharedPreferences
import app.account.AppUserManager
import app.security.EncryptionFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUserInitializer constructor(
    val sharedPreferences: SharedPreferences,
    val encryptionFactory: EncryptionFactory,
    val appUserManager: AppUserManager
) {

    suspend fun restoreSession() {
        withContext(Dispatchers.IO, LoadLoggedAccountSuspendBlock(this))
    }

    companion object {
        const val INITIAL_VERSION = 0
    }
}
