package billing;

import android.util.Log;

import app.result.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import v8.m_2;
import v8.q_2;

import y8.j_2;

public final class ProPurchaseFetcher extends androidx.activity.result.c_2 {

	public static final int DEFAULT_FLAGS = 0;

	public ProPurchaseFetcher() {
	}

	/**
	 * Reads the purchase stored under cinelist_pro_rg2002/&lt;key&gt; and resumes with its token.
	 */
	public final Object j(Object input, Continuation continuation) {
		String userId = (String) input;
		SafeContinuation continuationImpl = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
		try {
			q8.f_2 firebaseDatabase = q8.f_2.a();
			synchronized (firebaseDatabase) {
				if (firebaseDatabase.c == null) {
					firebaseDatabase.a.getClass();
					firebaseDatabase.c = v8.b0_2.a(firebaseDatabase.b, firebaseDatabase.a);
				}
			}
			j_2.b("cinelist_pro_rg2002");
			m_2 rootPath = new m_2("cinelist_pro_rg2002");
			q_2 repo = firebaseDatabase.c;
			if (userId == null) {
				throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
			}
			if (rootPath.isEmpty()) {
				j_2.b(userId);
			} else {
				j_2.a(userId);
			}
			m_2 userPath = rootPath.o(new m_2(userId));
			new q8.d_2(repo, userPath).a(new PurchaseQueryListener(continuationImpl));
		} catch (Exception e) {
			Log.w("pc.b", e);
			continuationImpl.resumeWith(new Result.Failure(e));
		}
		return continuationImpl.getOrThrow();
	}
}
