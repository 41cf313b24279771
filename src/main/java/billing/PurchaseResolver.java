package billing;

import android.content.SharedPreferences;
import android.util.Log;

import app.result.Result;

import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseAuth;
import com.quavivio.watchlist.model.IAPurchase;

import crypto.EncryptionFactory;

import d8.g_2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import app.prefs2.PreferenceStore;

import user.AppUserManager;

import v8.m_2;
import v8.q_2;

import y8.j_2;

public final class PurchaseResolver extends androidx.activity.result.c_2 {

	public final AppUserManager appUserManager;
	public final EncryptionFactory encryptionFactory;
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

		FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
		Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
		this.firebaseAuth = firebaseAuth;
	}

	public final Object j(Object input, Continuation continuation) {
		Purchase purchase = (Purchase) input;
		SafeContinuation continuationImpl = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
		try {
			a8.o_2 firebaseUser = this.firebaseAuth.f;
			IAPurchase iAPurchase = null;
			String uid;
			// Without a signed-in user the purchase's account identifiers name the record.
			if (firebaseUser == null || (uid = firebaseUser.q0()) == null) {
				Intrinsics.checkNotNull(purchase);
				String obfuscatedAccountId = purchase.c.optString("obfuscatedAccountId");
				String obfuscatedProfileId = purchase.c.optString("obfuscatedProfileId");
				n2.a_2 accountIdentifiers;
				if (obfuscatedAccountId == null && obfuscatedProfileId == null) {
					accountIdentifiers = null;
				} else {
					accountIdentifiers = new n2.a_2(obfuscatedAccountId, obfuscatedProfileId);
				}
				Intrinsics.checkNotNull(accountIdentifiers);
				uid = (String) accountIdentifiers.z;
				Intrinsics.checkNotNull(uid);
			}
			String orderIdValue;
			if (purchase == null || (orderIdValue = purchase.c.optString("orderId")) == null) {
				orderIdValue = this.preferences.getString("OrderId", "");
			}
			long purchaseTime = purchase == null ? this.preferences.getLong("PurchaseTime", 0) : purchase.c.optLong("purchaseTime");
			int purchaseState = purchase == null ? this.preferences.getInt("PurchaseState", 0) : (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2);
			if (purchase == null) {
				String string = this.preferences.getString("PurchaseSku", null);
				if (!(string == null || string.length() == 0)) {
					try {
						String decrypted = this.encryptionFactory.decrypt(string);
						if (wf.m_2.S(decrypted, ";")) {
							List parts = wf.m_2.j0(decrypted, new String[]{";"});
							Intrinsics.checkNotNull(orderIdValue);
							iAPurchase = new IAPurchase(orderIdValue, (String) parts.get(0), (String) parts.get(1), purchaseTime, purchaseState);
						}
					} catch (RuntimeException e) {
						Log.w("pc.e", e);
						e.printStackTrace();
						g_2.a().b(e);
					}
				}
			} else {
				String orderId = purchase.c.optString("orderId");
				Intrinsics.checkNotNullExpressionValue(orderId, "parameters.orderId");
				String purchaseSku = this.appUserManager.purchaseSku;
				Intrinsics.checkNotNull(purchaseSku);
				String purchaseToken = purchase.getPurchaseToken();
				Intrinsics.checkNotNullExpressionValue(purchaseToken, "parameters.purchaseToken");
				iAPurchase = new IAPurchase(orderId, purchaseSku, purchaseToken, purchase.c.optLong("purchaseTime"), purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2);
			}
			if (iAPurchase != null) {
				q8.f_2 firebaseDatabase = q8.f_2.a();
				synchronized (firebaseDatabase) {
					if (firebaseDatabase.c == null) {
						firebaseDatabase.a.getClass();
						firebaseDatabase.c = v8.b0_2.a(firebaseDatabase.b, firebaseDatabase.a);
					}
				}
				q_2 repo = firebaseDatabase.c;
				m_2 emptyPath = m_2.B;
				if (emptyPath.isEmpty()) {
					j_2.b("cinelist_pro_rg2002");
				} else {
					j_2.a("cinelist_pro_rg2002");
				}
				m_2 rootSegment = new m_2("cinelist_pro_rg2002");
				m_2 rootPath = emptyPath.o(rootSegment);
				if (rootPath.isEmpty()) {
					j_2.b(uid);
				} else {
					j_2.a(uid);
				}
				m_2 userSegment = new m_2(uid);
				m_2 userPath = rootPath.o(userSegment);
				new q8.d_2(repo, userPath).c(iAPurchase, new UploadPurchaseCallback(this, continuationImpl, orderIdValue, purchaseTime, purchaseState));
			}
		} catch (Exception e2) {
			Log.w("pc.e", e2);
			g_2.a().b(e2);
			continuationImpl.resumeWith(new Result.Failure(e2));
		}
		return continuationImpl.getOrThrow();
	}
}
