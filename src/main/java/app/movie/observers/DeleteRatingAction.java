package app.movie.observers;

import androidx.lifecycle.ViewModelKt;

import app.core.Unit;
import app.function.ItemClickHandler;
import app.runtime.CoroutineLauncher;

import com.quavivio.watchlist.ui.movie.MovieActivity;

import id.Intrinsics;
import id.Lambda;

/**
 * Deletes the user's rating inside the view model scope. The request is therefore cancelled with
 * the view model, not the activity.
 */
public final class DeleteRatingAction extends Lambda implements ItemClickHandler {
    public final MovieActivity activity;

    public DeleteRatingAction(MovieActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object onItemClick(Object item) {
        Intrinsics.checkNotNullParameter((Unit) item, "it");
        MovieViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new DeleteContentRatingCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
