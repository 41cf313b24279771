/*
 * Sends LiveData values to one of four screens, chosen by the kind and target given at
 * construction. Kind 0 reads a (code, payload) pair on a HomeFragment. By code, it opens the auth
 * page, starts login finalization, shows a retry or failure confirm dialog, or shows a toast and
 * reloads the list. Kinds 1 and 2 show or hide a view Group from a Boolean. Any other kind loads a
 * cast list into a TvShowActivity, posts castSummaryShown and toggles the cast group. Each branch
 * needs its target's binding, viewModel or castAdapter already assigned, or it throws.
 */
package app.ui.nav;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.movie.MovieActivity;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import app.cast.CastAdapter;
import app.databinding.MovieDetailBinding3;
import app.databinding.NativeAdListBinding;
import app.databinding.TvShowDetailBinding3;
import app.dialog.ConfirmDialogFragment;
import app.dialog.ConfirmState;
import app.tvshows.TvShowsFragment;
import app.tvshow.TvShowViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Observer class serves several call sites, and target and value are cast per kind. A kind
 * paired with the wrong target or value type fails with ClassCastException on the first update.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Read on every update: 0, 1 and 2 have their own branches, and every other value takes the
     * cast-list branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: HomeFragment for 0, TvShowsFragment for 1, MovieActivity
     * for 2, TvShowActivity otherwise.
     */
    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Starts at 0, View.VISIBLE, and hiding branches switch it to 8, View.GONE. Each branch
        // returns, so no value carries over between cases.
        int visibility = 0;
        // Stays null unless the TV show and its createdBy list exist; null is then treated like an
        // empty list.
        Collection collection = null;
        switch (kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The first element is an integer code, and the payload type depends on it. Codes
                // 102 and 103 need a String, and any other payload type fails the cast there.
                int intValue = ((Number) pair.getFirst()).intValue();
                Object payload = pair.getSecond();
                switch (intValue) {
                    case 102:
                        homeFragment.openAuthPage((String) payload);
                        return;
                    case 103:
                        TmdbUserListViewModel tmdbUserListViewModel = homeFragment.viewModel;
                        if (tmdbUserListViewModel != null) {
                            Intrinsics.checkNotNullParameter((String) payload, "requestToken");
                            // Launches on the view model's scope and returns at once. The job
                            // outlives this call and is cancelled when the view model is cleared,
                            // not when the fragment stops.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(tmdbUserListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FinalizeLoginCoroutine(tmdbUserListViewModel, (String) payload).launchJob(continuation));
                            return;
                        }
                        // Reached only when viewModel was never assigned, and it throws
                        // UninitializedPropertyAccessException. The same pattern guards binding
                        // and castAdapter below.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    case 104:
                        String hintMessage = homeFragment.getString(R.string.tmdb_login_hint);
                        String retryLabel = homeFragment.getString(R.string.retry);
                        String cancelLabel = homeFragment.getString(R.string.cancel);
                        // Message, positive and negative labels come from string resources; the
                        // last argument is 1 in both dialogs.
                        ConfirmState confirmState = new ConfirmState(hintMessage, retryLabel, cancelLabel, 1);
                        // The callback receives the fragment and the whole pair, not just the
                        // payload.
                        ConfirmDialogFragment.Factory.ConfirmCallback confirmCallback = new ConfirmDialogFragment.Factory.ConfirmCallback(new HomeFragment.OpenAuthPageRetry(homeFragment, pair));
                        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment(confirmState, confirmCallback);
                        Bundle bundle = new Bundle();
                        // Fragment arguments survive recreation, unlike values given only to the
                        // constructor, so the state is also stored under the ConfirmState key.
                        bundle.putParcelable("ConfirmState", confirmState);
                        confirmDialogFragment.setArguments(bundle);
                        // Both dialogs use the tag ConfirmDialog on the parent fragment manager.
                        confirmDialogFragment.show(homeFragment.getParentFragmentManager(), "ConfirmDialog");
                        return;
                    case 105:
                        // Duration 1 is Toast.LENGTH_LONG, shown with the application context.
                        Toast.makeText(homeFragment.requireContext().getApplicationContext(), R.string.login_success, 1).show();
                        TmdbUserListViewModel listViewModel = homeFragment.viewModel;
                        if (listViewModel != null) {
                            // A fresh list load follows the success toast, both within this single
                            // update.
                            listViewModel.loadFreshTmdbList();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    case 106:
                        String failedMessage = homeFragment.getString(R.string.login_failed);
                        String yesLabel = homeFragment.getString(R.string.yes);
                        String noLabel = homeFragment.getString(R.string.no);
                        ConfirmState failedState = new ConfirmState(failedMessage, yesLabel, noLabel, 1);
                        // Unlike code 104, this dialog uses yes/no labels and wraps OpenAuthPage
                        // rather than OpenAuthPageRetry.
                        ConfirmDialogFragment.Factory.ConfirmCallback failedCallback = new ConfirmDialogFragment.Factory.ConfirmCallback(new HomeFragment.OpenAuthPage(homeFragment, pair));
                        ConfirmDialogFragment failedDialog = new ConfirmDialogFragment(failedState, failedCallback);
                        Bundle failedArgs = new Bundle();
                        failedArgs.putParcelable("ConfirmState", failedState);
                        failedDialog.setArguments(failedArgs);
                        failedDialog.show(homeFragment.getParentFragmentManager(), "ConfirmDialog");
                        return;
                    default:
                        // Codes outside 102 to 106 are ignored.
                        return;
                }
            case 1:
                TvShowsFragment tvShowsFragment = (TvShowsFragment) this.target;
                Boolean headerVisible = (Boolean) value;
                Intrinsics.checkNotNullParameter(tvShowsFragment, "this$0");
                NativeAdListBinding nativeAdListBinding = tvShowsFragment.binding;
                if (nativeAdListBinding != null) {
                    Group group = nativeAdListBinding.headerGroup;
                    // A null Boolean from the LiveData throws here rather than being treated as
                    // false.
                    Intrinsics.checkNotNullExpressionValue(headerVisible, "it");
                    // false gives 8 and hides the header group; true leaves 0 and shows it.
                    if (!headerVisible.booleanValue()) {
                        visibility = 8;
                    }
                    group.setVisibility(visibility);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                MovieActivity movieActivity = (MovieActivity) this.target;
                Boolean actionsVisible = (Boolean) value;
                Intrinsics.checkNotNullParameter(movieActivity, "this$0");
                MovieDetailBinding3 movieDetailBinding = movieActivity.binding;
                if (movieDetailBinding != null) {
                    // Toggles movieCastCrewGroup inside the included header with the same rule as
                    // kind 1: true shows it, false hides it.
                    Group actionGroup = movieDetailBinding.includedHeader.movieCastCrewGroup;
                    Intrinsics.checkNotNullExpressionValue(actionsVisible, "it");
                    if (!actionsVisible.booleanValue()) {
                        visibility = 8;
                    }
                    actionGroup.setVisibility(visibility);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                TvShowActivity tvShowActivity = (TvShowActivity) this.target;
                ArrayList arrayList = (ArrayList) value;
                Intrinsics.checkNotNullParameter(tvShowActivity, "this$0");
                CastAdapter castAdapter = tvShowActivity.castAdapter;
                if (castAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                    // The adapter gets the list before the binding is checked, so it is already
                    // updated if the binding check throws.
                    castAdapter.setCasts(arrayList);
                    TvShowDetailBinding3 tvShowDetailBinding = tvShowActivity.binding;
                    if (tvShowDetailBinding != null) {
                        View emptyView = tvShowDetailBinding.toolbarBinding.tvCastsGroup;
                        // For an empty list, visibility is first reused as a 0/1 flag for
                        // "createdBy is non-empty" and then set to 8. Do not move the reset above
                        // the castSummaryShown line.
                        if (arrayList.isEmpty()) {
                            // For an empty cast list, whether the summary is shown depends only on
                            // the show's createdBy list.
                            TvShowViewModel tvShowViewModel = tvShowActivity.viewModel;
                            if (tvShowViewModel != null) {
                                MutableLiveData<Boolean> castSummaryShown = tvShowViewModel.castSummaryShown;
                                TmdbTvShow tvShow = tvShowViewModel.tvShow;
                                if (tvShow != null) {
                                    // A null tvShow leaves collection null, which counts as empty.
                                    collection = tvShow.createdBy;
                                }
                                if (collection != null) {
                                    if (!collection.isEmpty()) {
                                        visibility = 1;
                                    }
                                }
                                // Example: createdBy with 2 entries sets visibility to 1, and 1 ^
                                // 1 is 0, so true is posted. Null or empty createdBy keeps 0, and
                                // 0 ^ 1 is 1, so false is posted. postValue delivers later on the
                                // main thread, not before this method returns.
                                castSummaryShown.postValue((visibility ^ 1) == 0);
                                visibility = 8;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            // For a non-empty list, castSummaryShown is set to TRUE and emptyView keeps
                            // visibility 0.
                            TvShowViewModel castViewModel = tvShowActivity.viewModel;
                            if (castViewModel != null) {
                                // Any non-empty cast list turns the summary on, whatever createdBy
                                // holds.
                                castViewModel.castSummaryShown.postValue(Boolean.TRUE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                        // Ends as 0 for a non-empty list and 8 for an empty one. In the empty
                        // case, the posted flag and the group's visibility are decided separately.
                        emptyView.setVisibility(visibility);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("castAdapter");
                throw null;
        }
    }
}
