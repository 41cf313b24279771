/*
 * Loads stored user settings into AppUserManager on the IO dispatcher. It reads the content
 * preference into both the live and backup fields, reads the adult-search flag, and increments the
 * visit counter and writes it back. It then decrypts the stored purchase SKU, with optional
 * details after a semicolon. A decryption or parsing failure is logged and reported but not
 * rethrown, so the fields set before it keep their values.
 */
package app.usecase

import android.content.SharedPreferences
import android.util.Log
import app.prefs2.PreferenceStore
import crash.CrashReporter
import app.security.EncryptionFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.AppUserManager

class LoadUserContext(private val sharedPreferences: SharedPreferences,
                      private val appUserManager: AppUserManager,
                      private val preferencesEditor: PreferenceStore,
                      private val encryptionFactory: EncryptionFactory) : UseCase<Unit>() {

    override suspend fun execute(params: Any?) {
        withContext(Dispatchers.IO) {
            // A missing key yields INITIAL_VALUE, 0.
            val pref = sharedPreferences.getInt("ContentPreference", INITIAL_VALUE)
            appUserManager.contentPreference = (
                pref
            )
            appUserManager.contentPreferenceBackup = pref
            // Adult results are included unless the user stored false.
            val adultSearch = sharedPreferences.getBoolean("AdultSearch", true)
            appUserManager.includeAdult = adultSearch
            // Stored 4 becomes 5; on first launch, 0 + 1 gives 1.
            val renewal = sharedPreferences.getInt("AppVisitCount", INITIAL_VALUE) + 1
            appUserManager.appVisitCount = renewal
            preferencesEditor.putInt(renewal, "AppVisitCount")

            val temp = sharedPreferences.getString("PurchaseSku", null)
            // A null or empty value skips decryption and leaves purchaseSku as it was.
            if (temp!=null && temp.isNotEmpty()) {
                try {
                    val sku = encryptionFactory.decrypt(temp)
                    when {
                        // decrypted value holds the sku and further purchase details separated by ';'
                        sku.contains(";") -> {
                            // "abc;" splits into ["abc", ""], so purchaseDetailsEmpty is true;
                            // index 1 always exists because a ';' is present.
                            val details = sku.split(";")
                            appUserManager.purchaseSku = details[0]
                            appUserManager.purchaseDetailsEmpty = details[1].isEmpty()
                            // The upload flag is read only when details are present, and defaults
                            // to false.
                            appUserManager.uploadToBackend =
                                sharedPreferences.getBoolean("UploadToBackend", false)
                        }
                        else -> appUserManager.purchaseSku = sku
                    }
                } catch (e: Exception) {
                    // Any exception from decrypt or split is swallowed here, so execute still
                    // returns normally.
                    Log.w(LoadUserContext::class.java.name,e)
                    e.printStackTrace()
                    CrashReporter.getInstance().record(e)
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
