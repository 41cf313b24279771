/*
 * A single LiveData observer whose kind field picks both what target is and how each emitted value
 * is read. Kind 0 handles a list-creation Result for an AddToListSheet, kind 1 forwards the value
 * to a Function1, and any other kind applies a Float rating to a TvShowActivity. Pairing a kind
 * with the wrong target or value type fails with ClassCastException on the first change.
 */
package app.dialog;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.list.TmdbContentListViewModel;
import app.exception.IllegalMessageException;
import app.packageinfo.ErrorMessages;
import app.result.Result;
import app.tvshow.TvShowViewModel;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.list.ListResponse;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import mediaitem.AccountState2;

public final class ChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object result) {
        // Only 0 and 1 have their own cases; every other value falls to the TvShowActivity rating
        // branch.
        switch (kind) {
            case 0:
                AddToListSheet this$0 = (AddToListSheet) target;
                Result responseResult = (Result) result;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // On success, the new list's listId goes to updateCurrentAddList with flags false
                // and true; a Result that is neither Success nor Failure is ignored.
                if (responseResult instanceof Result.Success) {
                    TmdbContentListViewModel viewModel = this$0.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.updateCurrentAddList(((ListResponse) ((Result.Success) responseResult).data).listId, false, true);

                } else if (responseResult instanceof Result.Failure) {
                    Throwable throwable = ((Result.Failure) responseResult).throwable;
                    Toast showMessage;
                    // A duplicate-list failure shows the fixed already-exists string, and any
                    // other throwable gets text from ErrorMessages.format; the duration argument 1
                    // is Toast.LENGTH_LONG.
                    if (throwable instanceof IllegalMessageException) {
                        showMessage = Toast.makeText(this$0.requireContext().getApplicationContext(), R.string.alert_already_exists, 1);

                    } else {
                        String error = ErrorMessages.format(this$0.requireContext(), throwable);
                        showMessage = Toast.makeText(this$0.requireContext().getApplicationContext(), error, 1);
                    }

                    showMessage.show();
                }
                break;

            case 1: {
                // The value is passed on unchanged, so the function decides how to read it.
                Function1 tmp0 = (Function1) target;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(result);
                break;

            }

            default: {
                TvShowActivity this$02 = (TvShowActivity) target;
                Float it = (Float) result;
                int NO_FLAGS = TvShowActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                TvShowViewModel viewModel = this$02.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                AccountState2 mediaState = viewModel.accountState;
                // The cached account state takes the new rating only if it is loaded, but
                // updateRating runs in both cases.
                if (mediaState != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    mediaState.rating = it;
                }
                Intrinsics.checkNotNullExpressionValue(it, "it");
                this$02.updateRating(it);
                break;
            }
        }
    }

    public ChangeObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
