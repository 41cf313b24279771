package app.movie.observers;

import androidx.lifecycle.ViewModelKt;

import app.core.Unit;
import app.function.ItemClickHandler;
import app.runtime.CoroutineLauncher;

import com.quavivio.watchlist.ui.movie.MovieActivity;

import id.Intrinsics;
import id.Lambda;

/**
 * Sends the chosen rating inside the view model scope, so the request is not tied to the
 * activity's lifecycle.
 */
public final class SubmitRatingAction extends Lambda implements ItemClickHandler {
    public final MovieActivity activity;

    public SubmitRatingAction(MovieActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object onItemClick(Object item) {
        // Any Number is accepted and converted to float.
        float it = ((Number) item).floatValue();
        MovieViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null,
                new RateContentCoroutine(it, viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
