/*
 * Handles the single read started by ProPurchaseFetcher and resumes the waiting coroutine with
 * either the stored purchase token or an error.
 */
package billing;

import android.content.res.Resources;
import android.util.Log;

import app.result.Result;

import com.quavivio.watchlist.model.IAPurchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class PurchaseQueryListener implements ValueEventListener {

	public final Continuation<Result<String>> resultContinuation;

	public PurchaseQueryListener(SafeContinuation continuation) {
		this.resultContinuation = continuation;
	}

	@Override
	public final void onDataChange(DataSnapshot snapshot) {
		Intrinsics.checkNotNullParameter(snapshot, "snapshot");
		// getValue maps the snapshot onto IAPurchase and gives null when the node holds no data,
		// so a missing record becomes a Resources.NotFoundException failure rather than a success.
		IAPurchase iaPurchase = snapshot.getValue(IAPurchase.class);
		Continuation<Result<String>> continuation = this.resultContinuation;
		if (iaPurchase != null) {
			continuation.resumeWith(new Result.Success<>(iaPurchase.getPurchaseToken()));
		} else {
			continuation.resumeWith(new Result.Failure(new Resources.NotFoundException()));
		}
	}

	@Override
	public final void onCancelled(DatabaseError error) {
		Intrinsics.checkNotNullParameter(error, "error");
		// The database error is converted to an exception, and that exception is used both for the
		// log and for the Failure the caller receives.
		Log.w("pc.b", "queryOnCancelled", error.toException());
		this.resultContinuation.resumeWith(new Result.Failure(error.toException()));
	}
}
