/*
 * Builds a new MoreOptionsViewModel per get from five providers, each read once.
 */
package app.moreoptions.callbacks

import app.prefs2.PreferenceStore
import app.security.EncryptionFactory
import app.usecase.auth.ClearAccountUseCase
import billing.ProPurchaseFetcher
import billing.PurchaseResolver
import dagger.internal.Factory
import javax.inject.Provider

/** Builds a MoreOptionsViewModel from its five inputs, in the constructor's order. */
class MoreOptionsViewModelFactory(
    private val encryptionFactory: Provider<out EncryptionFactory>,
    private val preferencesEditor: Provider<out PreferenceStore>,
    private val logoutUserFromTmdb: Provider<out ClearAccountUseCase>,
    private val uploadPurchaseToBackend: Provider<out PurchaseResolver>,
    private val checkPurchaseValidity: Provider<out ProPurchaseFetcher>
) : Factory<MoreOptionsViewModel> {
    /**
     * Arguments go by position: the PurchaseResolver fills the upload slot and ProPurchaseFetcher
     * the validity check, whatever the fields are called.
     */
    override fun get() = MoreOptionsViewModel(
        encryptionFactory.get(), preferencesEditor.get(), logoutUserFromTmdb.get(),
        uploadPurchaseToBackend.get(), checkPurchaseValidity.get()
    )
}
