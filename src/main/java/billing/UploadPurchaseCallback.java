/*
 * Completion listener for the purchase write started by PurchaseResolver. It carries the order id,
 * time and state of that write. On success it removes the saved retry entries from the owner's
 * PreferenceStore and resumes with true. On error it marks the upload as pending in AppUserManager
 * and the store, saves the purchase fields, and resumes with the database error as a Failure.
 */
package billing;

import app.result.Result;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

import app.prefs2.PreferenceStore;

public final class UploadPurchaseCallback implements DatabaseReference.CompletionListener {

	/**
	 * Captured when the write is started, so the values are still available when the asynchronous
	 * callback runs.
	 */
	public final int purchaseState;
	public final long purchaseTime;
	public final String orderId;
	public final PurchaseResolver owner;
	public final Continuation<Result<Boolean>> resultContinuation;

	public UploadPurchaseCallback(PurchaseResolver owner, SafeContinuation resultContinuation, String orderId, long purchaseTime, int purchaseState) {
		this.owner = owner;
		this.resultContinuation = resultContinuation;
		this.orderId = orderId;
		this.purchaseTime = purchaseTime;
		this.purchaseState = purchaseState;
	}

	@Override
	public final void onComplete(DatabaseError error, DatabaseReference databaseReference) {
		Intrinsics.checkNotNullParameter(databaseReference, "<anonymous parameter 1>");
		// A null error means the write succeeded; removing UploadToBackend and the saved fields
		// leaves no pending upload recorded.
		if (error == null) {
			this.owner.preferencesEditor.remove("UploadToBackend");
			this.owner.preferencesEditor.remove("OrderId");
			this.owner.preferencesEditor.remove("PurchaseTime");
			this.owner.preferencesEditor.remove("PurchaseState");
			this.resultContinuation.resumeWith(new Result.Success<>(Boolean.TRUE));
			return;
		}
		// Remembers the failed upload and its purchase data in the preferences.
		PurchaseResolver purchaseResolver = this.owner;
		purchaseResolver.appUserManager.uploadToBackend = true;
		purchaseResolver.preferencesEditor.putBoolean("UploadToBackend", true);
		PreferenceStore preferencesEditor = this.owner.preferencesEditor;
		String orderIdValue = this.orderId;
		// The check throws on a null order id, which would end this callback before the
		// continuation is resumed.
		Intrinsics.checkNotNull(orderIdValue);
		preferencesEditor.putString("OrderId", orderIdValue);
		this.owner.preferencesEditor.putPurchaseTime(this.purchaseTime);
		this.owner.preferencesEditor.putInt(this.purchaseState, "PurchaseState");
		this.resultContinuation.resumeWith(new Result.Failure(error.toException()));
	}
}
