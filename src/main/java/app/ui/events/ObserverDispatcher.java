package app.ui.events;

import com.google.firebase.auth.FirebaseUser;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.k0_2;

import b6.z_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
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

import ui.tvshow.TvShowAdapter;

import util.collections.r_2;

/**
 * One Observer class serves several screens. kind picks the body, and target must be the host that
 * body casts to, or the cast throws ClassCastException.
 */
public final class ObserverDispatcher implements Observer {
    // Selects which observer body runs for this instance.
    public final int kind;
    /**
     * The fragment or activity whose views or adapter get updated. Its type has to match kind.
     */
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Only 0 and 2 have their own cases. Kind 1, and any other value, runs the default
        // TvShowActivity body.
        switch (this.kind) {
            case 0: {
                // Kind 0: a TmdbContentListFragment receiving an ArrayList of media.
                TmdbContentListFragment fragment = (TmdbContentListFragment) this.target;
                ArrayList arrayList = (ArrayList) value;
                int flag = TmdbContentListFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TmdbMediaAdapter tmdbMediaAdapter = fragment.mediaAdapter;
                if (tmdbMediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                    throw null;
                }
                // A null emission throws here, before the adapter is touched.
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                tmdbMediaAdapter.differ.b(arrayList);
                // The size goes to updateEmptyView after the differ gets the list, so a count of 0
                // reaches it too.
                fragment.updateEmptyView(arrayList.size());
                return;
            }
            // Kind 2: a PersonActivity receiving a Boolean. true makes the profile group VISIBLE
            // (0) and false makes it GONE (8).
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
                group.setVisibility(it.booleanValue() ? 0 : 8);
                return;
            }
            // Covers kind 1 and every unmatched kind. Submits the similar-shows list to the
            // TvShowActivity adapter.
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
                tvShowAdapter.submitList(arrayList);
                return;
            }
        }
    }

    /**
     * Builds purchase params for every product in productDetailsList, checks that they are
     * consistent, and launches the billing flow from MoreOptionsActivity. The result code then
     * decides the follow-up: 0 loads the premium version, 5 shows the subscription message, 7
     * checks purchase history for a signed-in user, and any other code shows purchase_error.
     */
    public final void launchBillingFlow(BillingResult result, ArrayList productDetailsList) {
        MoreOptionsActivity activity = (MoreOptionsActivity) this.target;
        int requestCode = MoreOptionsActivity.dialogRequestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The first argument is only checked for null and is not used otherwise.
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
        // The capacity is the size of productDetailsList. The 10 is used only for non-collection
        // inputs.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(productDetailsList, 10));
        for (ProductDetails productDetails : (ArrayList<ProductDetails>) productDetailsList) {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            paramsBuilder.setProductDetails(productDetails);
            arrayList.add(paramsBuilder.build());
        }
        List productDetailsParamsList = r_2.c0(arrayList);
        FirebaseAuth firebaseAuth = activity.firebaseAuth;
        if (firebaseAuth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
            throw null;
        }
        // Needs a signed-in user: checkNotNull throws when there is no current user. Its uid becomes
        // the accountId sent with the purchase.
        FirebaseUser user = firebaseAuth.getCurrentUser();
        Intrinsics.checkNotNull(user);
        String accountId = user.getUid();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(accountId).setIsOfferPersonalized(true).build();
        // The product id is recorded before the launch because the result handling below reads it
        // back at codes 0 and 7.
        activity.getPurchaseParams().productId = "cinelist_pro_rg2002";
        BillingClient billingClient = activity.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Launches the purchase screen; error results are also posted to the client's handler.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, flowParams);
        Intrinsics.checkNotNullExpressionValue(billingResult, "billingClient.launchBill\u2026(this, billingFlowParams)");
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0) {
            androidx.lifecycle.t_2<String> messageState;
            int messageRes;
            // Only code 5 maps to subscription_is_not_properly_supported.
            if (responseCode != 5) {
                // Code 7 acts only when a user is signed in. With no user, it returns without any
                // message.
                if (responseCode == 7) {
                    FirebaseAuth firebaseAuth2 = activity.firebaseAuth;
                    if (firebaseAuth2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                    if (firebaseAuth2.getCurrentUser() != null) {
                        MoreOptionsViewModel moreOptionsViewModel2 = activity.viewModel;
                        if (moreOptionsViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Loading is switched on before the history check starts.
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
                        FirebaseUser currentUser = firebaseAuth3.getCurrentUser();
                        Intrinsics.checkNotNull(currentUser);
                        String uid = currentUser.getUid();
                        Intrinsics.checkNotNullExpressionValue(uid, "firebaseAuth.currentUser!!.uid");
                        // Set before the launch, so checkNotNull holds on this path.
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
            messageState.j(activity.getString(messageRes));
        } else {
            MoreOptionsViewModel moreOptionsViewModel5 = activity.viewModel;
            if (moreOptionsViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The same recorded productId is passed to LoadPremiumVersionBlock.
            String str2 = activity.getPurchaseParams().productId;
            Intrinsics.checkNotNull(str2);
            z_2.g(k0_2.f(moreOptionsViewModel5), null, new LoadPremiumVersionBlock(moreOptionsViewModel5, str2, null), 3);
        }
    }
}
