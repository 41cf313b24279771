/*
 * Serves as a shared LiveData observer whose kind field picks the screen it updates. Kind 0 reacts
 * to a Result by reloading a TmdbContentListFragment's list and showing a toast. Kind 1 feeds a
 * person's known-for list into its adapter. Every other kind shows or hides a TV show screen's
 * progress group. The target must be the fragment or activity that kind expects, or the cast
 * throws ClassCastException.
 */
package app.ui.events;

import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.person.PersonActivity;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import app.databinding.TvShowDetailBinding3;

import app.packageinfo.ErrorMessages;

import app.exception.IllegalMessageException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.list.TmdbContentListViewModel;

import person.KnownForContentsAdapter;

import app.result.Result;

public final class ResultObserver implements Observer {
    public final int kind;
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Toast createMessageDialog;
        // Starts at 0 (View.VISIBLE) and is only switched to 8 (View.GONE) in the default branch.
        int visibility = 0;
        switch (this.kind) {
            case 0: {
                TmdbContentListFragment fragment = (TmdbContentListFragment) this.target;
                Result result = (Result) value;
                int flag = TmdbContentListFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // On success, the view model's itemsPage is reset to 0 before
                // loadTmdbListWithItems is called, and a long toast (duration 1) shows
                // content_added_success.
                if (result instanceof Result.Success) {
                    TmdbContentListViewModel tmdbContentListViewModel = fragment.viewModel;
                    if (tmdbContentListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    tmdbContentListViewModel.itemsPage = 0;
                    tmdbContentListViewModel.loadTmdbListWithItems();
                    createMessageDialog = Toast.makeText(fragment.f0().getApplicationContext(), R.string.content_added_success, 1);
                } else {
                    // A Result that is neither Success nor Failure returns early with no toast, so
                    // createMessageDialog is only shown after it has been assigned.
                    if (!(result instanceof Result.Failure)) {
                        return;
                    }
                    Throwable throwable = ((Result.Failure) result).throwable;
                    // IllegalMessageException gets the fixed alert_already_exists text; any other
                    // throwable is turned into text by ErrorMessages.getMessage.
                    if (!(throwable instanceof IllegalMessageException)) {
                        String message = ErrorMessages.getMessage(fragment.f0(), throwable);
                        createMessageDialog = Toast.makeText(fragment.f0().getApplicationContext(), message, 1);
                    } else {
                        createMessageDialog = Toast.makeText(fragment.f0().getApplicationContext(), R.string.alert_already_exists, 1);
                    }
                }
                createMessageDialog.show();
                return;
            }
            case 1: {
                PersonActivity activity = (PersonActivity) this.target;
                List list = (List) value;
                int flag = PersonActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                KnownForContentsAdapter knownForContentsAdapter = activity.knownForContentsAdapter;
                if (knownForContentsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("knownForContentsAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The list is null-checked and then handed to the adapter's differ through b.
                knownForContentsAdapter.differ.b(list);
                return;
            }
            default: {
                TvShowActivity activity = (TvShowActivity) this.target;
                Boolean it = (Boolean) value;
                int flag = TvShowActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TvShowDetailBinding3 tvShowDetailBinding3 = activity.binding;
                if (tvShowDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group group = tvShowDetailBinding3.toolbarBinding.progressGroup;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true keeps visibility at 0; false switches it to 8, so the group is removed from
                // layout.
                if (!it.booleanValue()) {
                    visibility = 8;
                }
                group.setVisibility(visibility);
                return;
            }
        }
    }
}
