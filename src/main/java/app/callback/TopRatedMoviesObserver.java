/*
 * One callback class serves two unrelated sources through a shared receiver field. As an Observer,
 * type 0 feeds a top-rated list into a MoviesFragment adapter, and any other type shows or hides
 * the cast-and-crew header group of a MovieActivity from a Boolean. As a Task completion listener,
 * the receiver must be a MoreOptionsActivity whatever type is. A successful sign-in then starts a
 * purchase-history check for the Firebase user, and a failed one signs out of Firebase and Google
 * and shows an error dialog. On every path, reading a field that is still unset throws Kotlin's
 * UninitializedPropertyAccessException.
 */
package app.callback;

import com.google.firebase.auth.FirebaseUser;

import android.util.Log;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.databinding.MovieDetailBinding3;
import app.moreoptions.callbacks.MoreOptionsViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity.QueryProductsCallback;
import com.quavivio.watchlist.ui.movie.MovieActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ui.movielist.MovieListAdapter;

public final class TopRatedMoviesObserver implements Observer, OnCompleteListener<com.google.firebase.auth.AuthResult> {
    // 0: top rated movies of a MoviesFragment, otherwise header visibility of a MovieActivity
    public final int type;
    /**
     * Cast to MoviesFragment, MovieActivity or MoreOptionsActivity, depending on which method runs
     * and, for onChanged, on type.
     */
    public final Object receiver;

    public TopRatedMoviesObserver(int type, Object receiver) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                {
                    MoviesFragment moviesFragment = (MoviesFragment) this.receiver;
                    ArrayList it = (ArrayList) obj;
                    int i = MoviesFragment.initialFlag;
                    Intrinsics.checkNotNullParameter(moviesFragment, "this$0");
                    MovieListAdapter movieListAdapter = moviesFragment.topRatedMoviesAdapter;
                    if (movieListAdapter != null) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        movieListAdapter.submitList(it);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("topRatedMoviesAdapter");
                    throw null;
                }
            default:
                {
                    MovieActivity movieActivity = (MovieActivity) this.receiver;
                    // Any non-zero type reaching this branch expects a Boolean emission, not a
                    // list.
                    Boolean bool = (Boolean) obj;
                    int i = MovieActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(movieActivity, "this$0");
                    MovieDetailBinding3 movieDetailBinding3 = movieActivity.binding;
                    // The binding is checked before the Boolean, so an unset binding throws even
                    // when the value is null.
                    if (movieDetailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Group group = movieDetailBinding3.includedHeader.movieCastCrewGroup;
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    // 0 is View.VISIBLE and 8 is View.GONE, so false removes the group from the
                    // layout entirely.
                    group.setVisibility(bool.booleanValue() ? 0 : 8);
                    return;
                }
        }
    }

    /**
     * Runs when the credential sign-in task finishes; success and failure are told apart only by
     * task.isSuccessful().
     */
    @Override
    public final void onComplete(Task<com.google.firebase.auth.AuthResult> task) {
        final MoreOptionsActivity moreOptionsActivity = (MoreOptionsActivity) this.receiver;
        int i = MoreOptionsActivity.dialogRequestCode;
        Intrinsics.checkNotNullParameter(moreOptionsActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            final String TAG = "MoreOptionsActivity";
            Log.d(TAG, "signInWithCredential:success");
            FirebaseAuth firebaseAuth = moreOptionsActivity.firebaseAuth;
            if (firebaseAuth == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                throw null;
            }
            FirebaseUser currentUser = firebaseAuth.getCurrentUser();
            // A success without a current user only logs: no purchase check runs and no dialog is
            // shown.
            if (currentUser == null) {
                Log.w(TAG, "signInWithCredential:failure -> no firebase user found");
                return;
            }
            MoreOptionsViewModel viewModel = moreOptionsActivity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String uid = currentUser.getUid();
            Intrinsics.checkNotNullExpressionValue(uid, "firebaseAuth.currentUser!!.uid");
            String string = moreOptionsActivity.getString(R.string.welcome_back_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.welcome_back_message)");
            String string2 = moreOptionsActivity.getString(R.string.local_exception);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.local_exception)");
            // Hands the view model the uid, the fixed product id, both localized messages and a
            // QueryProductsCallback built on the activity.
            viewModel.checkPurchaseHistories(uid, "cinelist_pro_rg2002", string, string2, new QueryProductsCallback(moreOptionsActivity));
            return;
        }
        String TAG2 = "MoreOptionsActivity";
        // The task's exception is attached, so the log carries the cause of the failure.
        Log.w(TAG2, "signInWithCredential:failure", task.getException());
        FirebaseAuth firebaseAuth2 = moreOptionsActivity.firebaseAuth;
        if (firebaseAuth2 != null) {
            // Firebase sign-out happens before the Google client is checked, so an unset
            // googleSignInClient throws with the Firebase user already signed out.
            firebaseAuth2.signOut();
            GoogleSignInClient googleSignInClient = moreOptionsActivity.googleSignInClient;
            if (googleSignInClient != null) {
                // The error dialog shows only after both sign-outs have returned.
                googleSignInClient.signOut();
                moreOptionsActivity.showSignInErrorDialog();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
        throw null;
    }
}
