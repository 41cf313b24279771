/*
 * Action, run with a number, that sends it as the user's rating for the current movie. It converts
 * the item to a float and reads the view model, throwing if that is not yet initialised. It then
 * launches rateContentCoroutine in the view model's scope. invoke returns Unit at once and does
 * not wait for the result.
 */
package app.movie.observers;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import com.quavivio.watchlist.ui.movie.MovieActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitRatingAction extends Lambda implements Function1 {
    public final MovieActivity activity;

    public SubmitRatingAction(MovieActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        // Any Number subclass is accepted. A null or non-Number item throws here, before the view
        // model is read.
        float it = ((Number) item).floatValue();
        MovieViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, c) -> RateContentCoroutineKt.rateContentCoroutine(it, viewModel, c));
        return Unit.INSTANCE;
    }
}
