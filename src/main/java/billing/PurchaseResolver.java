/*
 * Writes a purchase record for the current user to the Firebase Realtime Database and suspends
 * until UploadPurchaseCallback reports whether the write succeeded. The record key is the
 * signed-in user's uid or, with no user, the account id carried by the Play Billing purchase. With
 * a live Purchase, the record is built from its fields plus the SKU held by AppUserManager. With a
 * null purchase, it is rebuilt from the OrderId, PurchaseTime, PurchaseState and encrypted
 * PurchaseSku entries in SharedPreferences.
 */
package billing;

import android.content.SharedPreferences;
import android.util.Log;

import app.result.Result;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.quavivio.watchlist.model.IAPurchase;

import app.security.EncryptionFactory;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.prefs2.PreferenceStore;

import user.AppUserManager;

public final class PurchaseResolver extends app.usecase.UseCase<Result<Boolean>> {

	public final AppUserManager appUserManager;
	public final EncryptionFactory encryptionFactory;
	/**
	 * Not used by this class directly; UploadPurchaseCallback uses it through the owner to remove
	 * or write the retry entries, while reads here go through preferences.
	 */
	public final PreferenceStore preferencesEditor;
	public final FirebaseAuth firebaseAuth;
	public final SharedPreferences preferences;

	public PurchaseResolver(SharedPreferences sharedPreferences, AppUserManager appUserManager, PreferenceStore preferenceStore, EncryptionFactory encryptionFactory) {

		Intrinsics.checkNotNullParameter(appUserManager, "appUserManager");
		Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
		Intrinsics.checkNotNullParameter(encryptionFactory, "encryptionFactory");
		Intrinsics.checkNotNullParameter(preferenceStore, "preferencesEditor");

		this.appUserManager = appUserManager;
		this.preferences = sharedPreferences;
		this.encryptionFactory = encryptionFactory;
		this.preferencesEditor = preferenceStore;

		// FirebaseAuth is fetched once at construction, and its current user is read again on each
		// execute call.
		FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
		Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
		this.firebaseAuth = firebaseAuth;
	}

	public final Object execute(Object input, Continuation<? super Result<Boolean>> continuation) {
		Purchase purchase = (Purchase) input;
		SafeContinuation continuationImpl = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
		try {
			FirebaseUser firebaseUser = this.firebaseAuth.getCurrentUser();
			IAPurchase iAPurchase = null;
			String uid;
			// Without a signed-in user the purchase's account identifiers name the record.
			if (firebaseUser == null || (uid = firebaseUser.getUid()) == null) {
				// With no user, the purchase must be non-null and must carry account identifiers
				// with an id; otherwise these checks throw and the outer catch turns that into a
				// Failure.
				Intrinsics.checkNotNull(purchase);
				AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
				Intrinsics.checkNotNull(accountIdentifiers);
				uid = accountIdentifiers.getObfuscatedAccountId();
				Intrinsics.checkNotNull(uid);
			}
			String orderIdValue;
			// A purchase whose order id is null also falls back to the saved OrderId; that entry
			// defaults to an empty string.
			if (purchase == null || (orderIdValue = purchase.getOrderId()) == null) {
				orderIdValue = this.preferences.getString("OrderId", "");
			}
			// Time and state come from the saved entries only when there is no purchase, and
			// missing entries read as 0.
			long purchaseTime = purchase == null ? this.preferences.getLong("PurchaseTime", 0) : purchase.getPurchaseTime();
			int purchaseState = purchase == null ? this.preferences.getInt("PurchaseState", 0) : purchase.getPurchaseState();
			if (purchase == null) {
				String string = this.preferences.getString("PurchaseSku", null);
				// An absent or empty saved SKU leaves iAPurchase null.
				if (!(string == null || string.length() == 0)) {
					try {
						String decrypted = this.encryptionFactory.decrypt(string);
						// The decrypted value holds fields separated by ';': the first becomes the
						// SKU and the second the token. For example, "a;b" gives SKU a and token
						// b, and any further fields are ignored.
						if (StringsKt.contains(decrypted, ";", false)) {
							List parts = StringsKt.split(decrypted, new String[]{";"}, false, 0);
							Intrinsics.checkNotNull(orderIdValue);
							iAPurchase = new IAPurchase(orderIdValue, (String) parts.get(0), (String) parts.get(1), purchaseTime, purchaseState);
						}
					} catch (RuntimeException e) {
						Log.w("pc.e", e);
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
					}
				}
			} else {
				// A live purchase takes its SKU from AppUserManager, not from the Purchase. The
				// checks throw if the order id, that SKU or the token is null.
				String orderId = purchase.getOrderId();
				Intrinsics.checkNotNullExpressionValue(orderId, "parameters.orderId");
				String purchaseSku = this.appUserManager.purchaseSku;
				Intrinsics.checkNotNull(purchaseSku);
				String purchaseToken = purchase.getPurchaseToken();
				Intrinsics.checkNotNullExpressionValue(purchaseToken, "parameters.purchaseToken");
				iAPurchase = new IAPurchase(orderId, purchaseSku, purchaseToken, purchase.getPurchaseTime(), purchase.getPurchaseState());
			}
			if (iAPurchase != null) {
				FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
				// setValue replaces whatever record is stored under the uid. The callback receives
				// the order id, time and state so it can save them if the write fails.
				DatabaseReference rootPath = firebaseDatabase.getReference().child("cinelist_pro_rg2002");
				DatabaseReference userPath = rootPath.child(uid);
				userPath.setValue(iAPurchase, new UploadPurchaseCallback(this, continuationImpl, orderIdValue, purchaseTime, purchaseState));
			}
		} catch (Exception e2) {
			Log.w("pc.e", e2);
			FirebaseCrashlytics.getInstance().recordException(e2);
			continuationImpl.resumeWith(new Result.Failure(e2));
		}
		// getOrThrow returns the Failure if it was already delivered above; otherwise it suspends
		// until the completion callback resumes.
		return continuationImpl.getOrThrow();
	}
}
