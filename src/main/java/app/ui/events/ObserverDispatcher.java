/*
 * Serves as a shared LiveData observer whose kind field picks the screen it updates: kind 0 pushes
 * a media list into a TmdbContentListFragment's adapter and empty view, kind 2 shows or hides a
 * person profile group, and every other kind hands a list to a TV show screen's similar-shows
 * adapter. launchBillingFlow is a separate entry point for a MoreOptionsActivity target. It turns
 * the given product details into purchase parameters, validates them, builds the launch request
 * bundle and starts ProxyBillingActivity with the returned buy intent. The final billing result
 * code then decides whether the view model loads the premium version, rechecks purchase history or
 * posts an error message. The target must match the kind or method used, or the casts throw
 * ClassCastException.
 */
package app.ui.events;

import a8.o_2;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.k0_2;

import b6.z_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.auth.FirebaseAuth;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;
import com.quavivio.watchlist.ui.person.PersonActivity;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import app.databinding.PersonDetailBinding2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ui.media.TmdbMediaAdapter;

import moreoptions.LoadPremiumVersionBlock;
import app.moreoptions.callbacks.MoreOptionsViewModel;
import moreoptions.PurchaseHistoryCallback;

import n2.n_2;

import ui.tvshow.TvShowAdapter;

import x5.t_2;

import util.collections.r_2;

public final class ObserverDispatcher implements Observer {
    // Selects which observer body runs for this instance.
    public final int kind;
    /**
     * Typed only as Object; each branch casts it to the fragment or activity it expects, so a
     * mismatched kind and target fails at the cast.
     */
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 and 2 have their own branches; any other value, 1 included, falls to the
        // TvShowActivity branch.
        switch (this.kind) {
            case 0: {
                TmdbContentListFragment fragment = (TmdbContentListFragment) this.target;
                ArrayList arrayList = (ArrayList) value;
                int flag = TmdbContentListFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TmdbMediaAdapter tmdbMediaAdapter = fragment.mediaAdapter;
                // mediaAdapter is assigned late by the fragment; reaching here before it is set
                // throws UninitializedPropertyAccessException rather than a plain
                // NullPointerException.
                if (tmdbMediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                // The same list feeds both the adapter's differ through b and updateEmptyView,
                // which receives its size, for example 0 when the emission is empty.
                tmdbMediaAdapter.differ.b(arrayList);
                fragment.updateEmptyView(arrayList.size());
                return;
            }
            case 2: {
                PersonActivity activity = (PersonActivity) this.target;
                Boolean it = (Boolean) value;
                int flag = PersonActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PersonDetailBinding2 personDetailBinding2 = activity.binding;
                if (personDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group group = personDetailBinding2.profileHeader.profileGroup;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // 0 and 8 are View.VISIBLE and View.GONE, so false removes the group from layout
                // rather than only hiding it.
                group.setVisibility(it.booleanValue() ? 0 : 8);
                return;
            }
            default: {
                TvShowActivity activity = (TvShowActivity) this.target;
                ArrayList arrayList = (ArrayList) value;
                int flag = TvShowActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TvShowAdapter tvShowAdapter = activity.similarTvShowsAdapter;
                if (tvShowAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("similarTvShowsAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                // The list is null-checked first, so a null emission throws before it reaches
                // submitList.
                tvShowAdapter.submitList(arrayList);
                return;
            }
        }
    }

    /**
     * The first argument is only null-checked; its contents are never read. Each product needs an
     * offer token from productDetails.a(), otherwise building its params throws
     * NullPointerException, and an empty list fails later with IllegalArgumentException. The whole
     * launch runs synchronously on the calling thread, waiting up to 5000 ms for the launch
     * request, and the final result code is then mapped onto view model updates.
     */
    public final void launchBillingFlow(n2.f_2 result, ArrayList productDetailsList) {
        MoreOptionsActivity activity = (MoreOptionsActivity) this.target;
        int requestCode = MoreOptionsActivity.dialogRequestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
        // Pre-sized to the number of products; collectionSizeOrDefault only falls back to 10 for
        // iterables without a known size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(productDetailsList, 10));
        for (n2.h_2 productDetails : (ArrayList<n2.h_2>) productDetailsList) {
            n2.e.a_2.a_3 paramsBuilder = new n2.e.a_2.a_3();
            paramsBuilder.a = productDetails;
            // The offer token is read from a() only when a() is non-null; a product without it
            // leaves b null, and the check below throws.
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                paramsBuilder.b = productDetails.a().a;
            }
            if (paramsBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (paramsBuilder.b == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            arrayList.add(new n2.e.a_2(paramsBuilder));
        }
        List productDetailsParamsList = r_2.c0(arrayList);
        ArrayList arrayList2 = new ArrayList(productDetailsParamsList);
        FirebaseAuth firebaseAuth = activity.firebaseAuth;
        if (firebaseAuth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
            throw null;
        }
        // If firebaseAuth.f is null, checkNotNull throws NullPointerException here, before any
        // billing call is made; otherwise its q0() value becomes the account id in the flow
        // params.
        o_2 user = firebaseAuth.f;
        Intrinsics.checkNotNull(user);
        String accountId = user.q0();
        // An empty product list is rejected here, so every later get(0) and first-element read has
        // an element to use.
        boolean hasProducts = !arrayList2.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        n2.e.a_2 firstParams = (n2.e.a_2) arrayList2.get(0);
        // Every entry after the first must share the first entry's product type a.d unless its own
        // type is play_pass_subs; for example types [subs, subs] pass, while [subs, inapp] throws.
        for (int index = 0; index < arrayList2.size(); index++) {
            n2.e.a_2 params = (n2.e.a_2) arrayList2.get(index);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (index != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }
        String packageName = firstParams.a.b.optString("packageName");
        // Package names must all equal the first product's packageName value; the check is skipped
        // whenever the first or the current product is play_pass_subs.
        for (n2.e.a_2 params : (ArrayList<n2.e.a_2>) arrayList2) {
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                    && !packageName.equals(params.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        n2.e flowParams = new n2.e();
        // a is true only when the first product carries a non-empty packageName; hasProducts is
        // already known to be true at this point.
        flowParams.a = hasProducts && !((n2.e.a_2) arrayList2.get(0)).a.b.optString("packageName").isEmpty();
        flowParams.b = accountId;
        flowParams.c = null;
        int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // The update params hold a null token in a and mode 0 in b, so the prorationMode and
        // oldSkuPurchaseToken bundle keys below are left out.
        n2.e.b_2 updateParams = new n2.e.b_2();
        updateParams.a = null;
        updateParams.b = 0;
        flowParams.d = updateParams;
        // f starts empty, so the SkuDetails list copied from it below is empty and the request is
        // built from the product params in e instead.
        flowParams.f = new ArrayList<>();
        // g is set true here, which makes the extra-params condition below true regardless of the
        // other fields.
        flowParams.g = true;
        flowParams.e = t_2.s(arrayList2);
        // Stored on the activity before launching; the result handling at the end reads this
        // productId back for the history check and the premium load.
        activity.getPurchaseParams().productId = "cinelist_pro_rg2002";
        n2.c_2 billingClient = activity.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Launches the purchase screen; error results are also posted to the client's handler.
        n2.f_2 billingResult;
        // Labeled blocks route the outcome. Breaking out of report posts billingResult to the
        // client's A handler unless the thread was interrupted. Breaking out of flow returns
        // without that post. Leaving serviceDisconnected sets the preset result j, which is then
        // posted.
        flow: {
            report: {
                serviceDisconnected: {
                    // When k() is false, the whole block is skipped and the result falls through
                    // to j.
                    if (billingClient.k()) {
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(flowParams.f);
                        t_2 paramsList = flowParams.e;
                        Iterator skuIterator = skuDetailsList.iterator();
                        SkuDetails details = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator paramsIterator = paramsList.iterator();
                        n2.e.a_2 firstProduct = (n2.e.a_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                        if (details != null) {
                            throw null;
                        }
                        n2.h_2 firstDetails = firstProduct.a;
                        String productId = firstDetails.c;
                        String productType = firstDetails.d;
                        // The checks run in order, and the first failing one picks the result: a
                        // subs product needs F, any extra param needs H, several SkuDetails need
                        // L, and product params need M. Because g is true, a false H always ends
                        // with result f.
                        if (productType.equals("subs") && !billingClient.F) {
                            x5.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                            billingResult = n2.t_2.l;
                        } else if ((flowParams.b == null && flowParams.c == null && flowParams.d.b == 0 && !flowParams.a && !flowParams.g ? 0 : 1) != 0
                                && !billingClient.H) {
                            x5.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                            billingResult = n2.t_2.f;
                        } else if (skuDetailsList.size() > 1 && !billingClient.L) {
                            x5.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                            billingResult = n2.t_2.m;
                        } else if (paramsList.isEmpty() || billingClient.M) {
                            Callable callable;
                            // H was required by the extra-params check above, so reaching this
                            // point means H is set and the bundle-building branch is the one
                            // taken.
                            if (billingClient.H) {
                                boolean pendingPurchasesSupported = billingClient.I;
                                boolean pendingPurchasesEnabled = billingClient.N;
                                boolean alternativeBillingEnabled = billingClient.O;
                                String libraryVersion = billingClient.z;
                                int loggerValue = x5.i_2.a;
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                // prorationMode is 0 from the update params set above, so this key
                                // is omitted.
                                int prorationMode = flowParams.d.b;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                // accountId is added only when the q0() value taken from
                                // firebaseAuth.f is non-empty.
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.c);
                                }
                                // Always true on this path, because g was set before launching.
                                if (flowParams.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.d.a)) {
                                    bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("originalExternalTransactionId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuDetailsIterator = skuDetailsList.iterator();
                                    if (skuDetailsIterator.hasNext()) {
                                        ((SkuDetails) skuDetailsIterator.next()).getClass();
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        if (1 < skuDetailsList.size()) {
                                            ((SkuDetails) skuDetailsList.get(1)).getClass();
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Sized paramsList.size() - 1 because the first product is
                                    // sent through the main request fields rather than these
                                    // lists; with one product the capacity is 0.
                                    ArrayList<String> additionalSkus = new ArrayList<>(paramsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(paramsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    // One entry per product param is collected: its offer token b
                                    // always, its f token only when non-empty, and for every
                                    // product after the first its c and d as an additional item
                                    // and type. For two products this gives two offer tokens and
                                    // one additional item holding the second product's c and d.
                                    for (int index = 0; index < paramsList.size(); index++) {
                                        n2.e.a_2 productParams = (n2.e.a_2) paramsList.get(index);
                                        n2.h_2 productInfo = productParams.a;
                                        if (!productInfo.f.isEmpty()) {
                                            skuDetailsTokens.add(productInfo.f);
                                        }
                                        offerIdTokens.add(productParams.b);
                                        if (index > 0) {
                                            additionalSkus.add(((n2.e.a_2) paramsList.get(index)).a.c);
                                            additionalSkuTypes.add(((n2.e.a_2) paramsList.get(index)).a.d);
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    // The additional item lists are only added when there are at
                                    // least two products.
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // The branch above always adds SKU_OFFER_ID_TOKEN_LIST, so when J
                                // is false the request stops here with result n, which is then
                                // posted.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.J) {
                                    billingResult = n2.t_2.n;
                                    break report;
                                }
                                if (details != null) {
                                    throw null;
                                }
                                int hasPackageName;
                                // hasPackageName records whether skuPackageName was set; it feeds
                                // the API level choice below.
                                if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProduct.a.b.optString("packageName"));
                                    hasPackageName = 1;
                                } else {
                                    hasPackageName = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // A PROXY_PACKAGE extra on the activity's launching intent is
                                // copied into the bundle together with that package's versionName,
                                // looked up through billingClient.C's package manager; an unknown
                                // package records package not found instead of failing.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    x5.i_2.f("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                billingClient.C.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                int apiVersion = billingClient.M && !paramsList.isEmpty() ? 17
                                        : billingClient.K && hasPackageName != 0 ? 15 : billingClient.I ? 9 : 6;
                                callable = new n2.j_2(billingClient, apiVersion, productId, productType, flowParams, bundle);
                            } else {
                                callable = new n2.k_2(billingClient, productId, productType);
                            }
                            // The request is handed to o with a 5000 ms limit and A as the
                            // handler, and this thread then blocks on get for the same 5000 ms.
                            Future future = billingClient.o(callable, 5000L, null, billingClient.A);
                            Exception exception;
                            launchTimeout: {
                                requestTimeout: {
                                    try {
                                        Bundle response;
                                        try {
                                            // Timeout or cancellation goes to the timeout exit
                                            // with result k. Any other exception from get, such as
                                            // an interrupted or failed task, goes to
                                            // serviceDisconnected with result j.
                                            response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = x5.i_2.a(response, "BillingClient");
                                            String debugMessage = x5.i_2.d(response, "BillingClient");
                                            // A non-zero response code from the bundle becomes a
                                            // new result carrying that code and the debug message;
                                            // it is posted here directly, and flow is then left so
                                            // it is not posted a second time.
                                            if (responseCode != 0) {
                                                x5.i_2.f("BillingClient",
                                                        "Unable to buy item, Error response code: " + responseCode);
                                                billingResult = new n2.f_2();
                                                billingResult.a = responseCode;
                                                billingResult.b = debugMessage;
                                                if (!Thread.interrupted()) {
                                                    billingClient.A.post(new n_2(0, billingClient, billingResult));
                                                }
                                                break flow;
                                            }
                                        } catch (TimeoutException | CancellationException e) {
                                            exception = e;
                                            break requestTimeout;
                                        }
                                        try {
                                            if (false) {
                                                throw (TimeoutException) null;
                                            }
                                            // On code 0, the BUY_INTENT pending intent from the
                                            // response is handed to ProxyBillingActivity, which
                                            // this activity starts; the result is then the preset
                                            // i, and nothing is posted.
                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT",
                                                    (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                        } catch (TimeoutException | CancellationException e) {
                                            exception = e;
                                            break launchTimeout;
                                        }
                                    } catch (Exception e) {
                                        x5.i_2.g("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", e);
                                        break serviceDisconnected;
                                    }
                                    billingResult = n2.t_2.i;
                                    break flow;
                                }
                            }
                            // Both timeout exits land here; the exception is logged, and result k
                            // is posted through the report exit.
                            x5.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", exception);
                            billingResult = n2.t_2.k;
                        } else {
                            x5.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            billingResult = n2.t_2.o;
                        }
                        break report;
                    }
                }
                // Reached when k() is false, or when the launch threw an exception other than a
                // timeout or cancellation.
                billingResult = n2.t_2.j;
            }
            if (!Thread.interrupted()) {
                billingClient.A.post(new n_2(0, billingClient, billingResult));
            }
        }
        Intrinsics.checkNotNullExpressionValue(billingResult, "billingClient.launchBill\u2026(this, billingFlowParams)");
        // The result code decides the follow-up: 0 starts the premium load, 7 rechecks purchase
        // history, 5 shows the subscription-support message, and any other code shows the generic
        // purchase error.
        int responseCode = billingResult.a;
        if (responseCode != 0) {
            androidx.lifecycle.t_2<String> messageState;
            int messageRes;
            if (responseCode != 5) {
                if (responseCode == 7) {
                    FirebaseAuth firebaseAuth2 = activity.firebaseAuth;
                    if (firebaseAuth2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                    // When firebaseAuth.f is null, code 7 ends here without any message or loading
                    // state.
                    if (firebaseAuth2.f != null) {
                        MoreOptionsViewModel moreOptionsViewModel2 = activity.viewModel;
                        if (moreOptionsViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The loading state is raised before checkPurchaseHistories is called with
                        // the q0() uid, the stored product id, both message strings and a
                        // PurchaseHistoryCallback bound to this activity.
                        moreOptionsViewModel2.loadingState.j(Boolean.TRUE);
                        MoreOptionsViewModel moreOptionsViewModel3 = activity.viewModel;
                        if (moreOptionsViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        FirebaseAuth firebaseAuth3 = activity.firebaseAuth;
                        if (firebaseAuth3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                            throw null;
                        }
                        o_2 currentUser = firebaseAuth3.f;
                        Intrinsics.checkNotNull(currentUser);
                        String uid = currentUser.q0();
                        Intrinsics.checkNotNullExpressionValue(uid, "firebaseAuth.currentUser!!.uid");
                        // productId was set before the launch, so this assertion holds on this
                        // path.
                        String str = activity.getPurchaseParams().productId;
                        Intrinsics.checkNotNull(str);
                        String string = activity.getString(R.string.welcome_back_message);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.welcome_back_message)");
                        String string2 = activity.getString(R.string.local_exception);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.local_exception)");
                        moreOptionsViewModel3.checkPurchaseHistories(uid, str, string, string2, new PurchaseHistoryCallback(activity));
                        return;
                    }
                    return;
                }
                MoreOptionsViewModel moreOptionsViewModel = activity.viewModel;
                if (moreOptionsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                messageState = moreOptionsViewModel.messageState;
                messageRes = R.string.purchase_error;
            } else {
                MoreOptionsViewModel moreOptionsViewModel4 = activity.viewModel;
                if (moreOptionsViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                messageState = moreOptionsViewModel4.messageState;
                messageRes = R.string.subscription_is_not_properly_supported;
            }
            // The chosen message is resolved from resources and passed to messageState.j.
            messageState.j(activity.getString(messageRes));
        } else {
            MoreOptionsViewModel moreOptionsViewModel5 = activity.viewModel;
            if (moreOptionsViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String str2 = activity.getPurchaseParams().productId;
            Intrinsics.checkNotNull(str2);
            // On code 0, a LoadPremiumVersionBlock for the view model and the stored productId is
            // handed to z_2.g together with k0_2.f(viewModel); this happens in the same call,
            // right after the launch result comes back.
            z_2.g(k0_2.f(moreOptionsViewModel5), null, new LoadPremiumVersionBlock(moreOptionsViewModel5, str2, null), 3);
        }
    }
}
