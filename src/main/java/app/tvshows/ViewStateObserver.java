/*
 * Reacts to LiveData values for three screens; the type code given at construction decides how
 * target and the value are cast. 0 toggles a group on a TvShowsFragment, 1 shows or dismisses a
 * MovieActivity loading dialog, and any other code passes a list to a TvShowActivity's production
 * company adapter. A target that does not match its code fails with ClassCastException on the
 * first change. Each branch throws UninitializedPropertyAccessException when the binding, dialog
 * or adapter it reads is still null, so the observer must be attached only after the screen has
 * set that property.
 */
package app.tvshows;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.quavivio.watchlist.ui.movie.MovieActivity;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import app.databinding.NativeAdListBinding;

import dialog.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import app.ui.productioncompany.ProductionCompanyAdapter;

public final class ViewStateObserver implements Observer {
    /**
     * Branch selector: 0, 1, or any other value for the default branch.
     */
    public final int type;
    public final Object target;

    public ViewStateObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) only when the emitted flag is
        // false; e.g. false hides fourthGroup, true shows it.
        int i = 0;
        switch (this.type) {
            case 0:
                TvShowsFragment tvShowsFragment = (TvShowsFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(tvShowsFragment, "this$0");
                NativeAdListBinding nativeAdListBinding = tvShowsFragment.binding;
                if (nativeAdListBinding != null) {
                    Group group = nativeAdListBinding.fourthGroup;
                    // A null emission fails this check before any visibility change.
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    if (!bool.booleanValue()) {
                        i = 8;
                    }
                    group.setVisibility(i);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, since the call above always throws.
                throw null;
            case 1:
                MovieActivity movieActivity = (MovieActivity) this.target;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(movieActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // true shows the dialog and false dismisses it; a repeated equal value repeats the
                // same call.
                if (bool2.booleanValue()) {
                    LoadingDialog loadingDialog = movieActivity.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                } else {
                    LoadingDialog loadingDialog2 = movieActivity.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                }
            // Any type other than 0 or 1 lands here.
            default:
                TvShowActivity tvShowActivity = (TvShowActivity) this.target;
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(tvShowActivity, "this$0");
                ProductionCompanyAdapter productionCompanyAdapter = tvShowActivity.productionCompanyAdapter;
                if (productionCompanyAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                    // A null list fails the check above before it reaches the adapter.
                    productionCompanyAdapter.differ.submitList(arrayList);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("productionCompanyAdapter");
                throw null;
        }
    }
}
