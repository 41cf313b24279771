package app.moreoptions.callbacks

import android.content.DialogInterface
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity
import kotlinx.coroutines.CoroutineScope

/** Once a purchase is acknowledged it is uploaded; a failed acknowledgement ends the loading. */
class AcknowledgePurchaseCallback(private val activity: MoreOptionsActivity, private val purchase: Purchase) :
    AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            MoreOptionsActivity.UploadPurchaseCallback(activity, purchase).invoke()
        } else {
            activity.viewModel.loadingState.postValue(false)
        }
    }
}

/** A consumed purchase is uploaded like an acknowledged one. */
class PurchaseConsumedCallback(private val activity: MoreOptionsActivity, private val purchase: Purchase) : () -> Unit {
    override fun invoke() {
        MoreOptionsActivity.UploadPurchaseCallback(activity, purchase).invoke()
    }
}

/** Uploads the purchase (or, with none, the stored one) to the backend. */
class UploadPurchaseInfoCoroutine(private val viewModel: MoreOptionsViewModel, private val purchase: Purchase?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadPurchaseInfoToBackend(purchase).join()
    }
}

/** Clears Glide's disk cache of images. */
class ClearAppCacheCoroutine(private val activity: MoreOptionsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.clearAppCache(activity.applicationContext).join()
    }
}

/** The adult-content switch stores its new state. */
class AdultContentSwitchListener(private val activity: MoreOptionsActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.setSwitchPreference(isChecked)
    }
}

/** The content-preference dialog's confirm button: stores a changed choice and shows it. */
class ContentPreferenceChoiceListener(private val previousChoice: Int, private val activity: MoreOptionsActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val newChoice = (dialog as AlertDialog).listView.checkedItemPosition
        if (newChoice != previousChoice && newChoice >= 0) {
            activity.prefs.contentPreference = newChoice
            activity.viewModel.preferencesEditor.putInt(newChoice, "ContentPreference")
            activity.viewModel.hasChanges = true
            activity.showContentPreferenceSubtitle(newChoice)
        }
        dialog.dismiss()
    }
}

/** Closes the content-preference dialog without a change. */
class CancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** Closes the theme dialog without a change. */
class DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** Closes the disconnect dialog without disconnecting. */
class ConfirmDialogCallback : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
