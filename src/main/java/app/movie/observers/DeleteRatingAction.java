/*
 * Action, run with Unit, that removes the user's rating for the current movie. It reads the view
 * model from the activity, throwing if that is not yet initialised. It then starts
 * deleteContentRatingCoroutine in the view model's scope. invoke returns Unit at once and does not
 * wait for the deletion to finish.
 */
package app.movie.observers;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import com.quavivio.watchlist.ui.movie.MovieActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteRatingAction extends Lambda implements Function1 {
    public final MovieActivity activity;

    public DeleteRatingAction(MovieActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((Unit) item, "it");
        MovieViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The job runs in the view model's scope, so it is cancelled when the view model is
        // cleared rather than when the activity is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> DeleteContentRatingCoroutineKt.deleteContentRatingCoroutine(viewModel, c));
        return Unit.INSTANCE;
    }
}
