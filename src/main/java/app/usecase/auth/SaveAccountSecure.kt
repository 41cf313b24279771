/*
 * Stores an account id and access token pair, all on the IO dispatcher. The in-memory user manager
 * gets the plain values, while the preferences get each value encrypted.
 */
package app.usecase.auth

import user.AppUserManager
import app.prefs2.PreferenceStore
import app.security.EncryptionFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveAccountSecure constructor(
    private val appUserManager: AppUserManager,
    private val encryptionFactory: EncryptionFactory,
    private val preferencesEditor: PreferenceStore
) {

    /**
     * first is the account id and second is the access token; they are written under the same keys
     * that logoutUserFromTmdbCoroutine removes.
     */
    suspend fun execute(account: Pair<String, String>): Unit = withContext(Dispatchers.IO){
        appUserManager.accountId = account.first
        appUserManager.accessToken = account.second
        with(preferencesEditor) {
            val cipherText: String = encryptionFactory.encrypt(account.first)
            putString("AccountId", cipherText)
            putString("V4WriteAccessToken", encryptionFactory.encrypt(account.second))
        }
    }
}
