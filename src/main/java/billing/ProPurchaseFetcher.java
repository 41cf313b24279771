/*
 * Looks up the stored purchase record for one user id in the Firebase Realtime Database and
 * suspends until a PurchaseQueryListener delivers the purchase token or an error. The caller's
 * continuation is wrapped in a SafeContinuation and attached to a one-time read of the user's
 * child node. getOrThrow then returns a result that was already delivered, or signals suspension.
 */
package billing;

import android.util.Log;

import app.result.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class ProPurchaseFetcher extends app.usecase.UseCase<Result<String>> {

	public static final int DEFAULT_FLAGS = 0;

	public ProPurchaseFetcher() {
	}

	/**
	 * Reads the purchase stored under cinelist_pro_rg2002/&lt;key&gt; and resumes with its token.
	 */
	public final Object execute(Object input, Continuation<? super Result<String>> continuation) {
		String userId = (String) input;
		SafeContinuation continuationImpl = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
		try {
			FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
			DatabaseReference rootPath = firebaseDatabase.getReference("cinelist_pro_rg2002");
			// child() rejects null, so a null id becomes an exception here; the catch below
			// reports it as a Failure and no listener is attached.
			if (userId == null) {
				throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
			}
			DatabaseReference userPath = rootPath.child(userId);
			userPath.addListenerForSingleValueEvent(new PurchaseQueryListener(continuationImpl));
		} catch (Exception e) {
			Log.w("pc.b", e);
			continuationImpl.resumeWith(new Result.Failure(e));
		}
		return continuationImpl.getOrThrow();
	}
}
