package billing;

import android.content.res.Resources;
import android.util.Log;

import app.result.Result;

import com.quavivio.watchlist.model.IAPurchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

import o5.gl2;

import q8.o_2;

public final class PurchaseQueryListener implements o_2 {

	public final Continuation<Result<String>> resultContinuation;

	public PurchaseQueryListener(SafeContinuation continuation) {
		this.resultContinuation = continuation;
	}

	@Override
	public final void a(gl2 snapshot) {
		Intrinsics.checkNotNullParameter(snapshot, "snapshot");
		IAPurchase iaPurchase = (IAPurchase) z8.a_2.b(IAPurchase.class, ((d9.i_2) snapshot.z).y.getValue());
		Continuation<Result<String>> continuation = this.resultContinuation;
		if (iaPurchase != null) {
			continuation.resumeWith(new Result.Success<>(iaPurchase.getPurchaseToken()));
		} else {
			continuation.resumeWith(new Result.Failure(new Resources.NotFoundException()));
		}
	}

	@Override
	public final void b(q8.a_2 error) {
		Intrinsics.checkNotNullParameter(error, "error");
		Log.w("pc.b", "queryOnCancelled", error.b());
		this.resultContinuation.resumeWith(new Result.Failure(error.b()));
	}
}
