/*
 * Reacts to a rating listener's cancel and submit events for a TV show, holding the rating that
 * was in place when the listener was made. On cancel, it sends a rating of 0 if one existed. On
 * submit, it sends the new value. In both cases the activity's runAction receives the argument and
 * one of the two nested actions, which launch a RateContentCoroutine in the view model's scope.
 * Repeating the current value, or cancelling when nothing was rated, does nothing.
 */
package app.tvshow;

import androidx.lifecycle.ViewModelKt;

import app.rating.RatingListener;

import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

public final class RatingChangeListener implements RatingListener {
    public final TvShowActivity activity;
    public final float rating;

    public RatingChangeListener(float rating, TvShowActivity tvShowActivity) {
        this.rating = rating;
        this.activity = tvShowActivity;
    }

    @Override
    public final void onCancel() {
        // Float equality with 0.0f is the only test for no rating, so any nonzero starting value,
        // even 0.5, lets cancel reach the delete path.
        if (!(this.rating == 0.0f)) {
            final TvShowActivity tvShowActivity = this.activity;
            tvShowActivity.runAction(Unit.INSTANCE, new DeleteRatingAction(tvShowActivity));
        }
    }

    @Override
    public final void onRatingSubmitted(float rating) {
        // Submitting 7.5 when 7.5 is already held is skipped; any other value, 0 included, goes to
        // RateAction.
        if (!(this.rating == rating)) {
            this.activity.runAction(Float.valueOf(rating), new RateAction(this.activity));
        }
    }

    public static final class DeleteRatingAction extends Lambda implements Function1 {
        public final TvShowActivity activity;

        public DeleteRatingAction(TvShowActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((Unit) obj, "it");
            TvShowViewModel tvShowViewModel = activity.viewModel;
            if (tvShowViewModel != null) {
                // Deletion is sent as a rate of 0f through RateContentCoroutine; the job runs in
                // the view model's scope, so clearing the view model cancels it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(tvShowViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new RateContentCoroutine(0f, tvShowViewModel).execute(c));
                return Unit.INSTANCE;
            }
            // Reached only when the activity's viewModel field is still null.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public static final class RateAction extends Lambda implements Function1 {
        public final TvShowActivity activity;

        public RateAction(TvShowActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object obj) {
            // The argument arrives boxed from runAction as a Float and is unboxed through Number.
            float floatValue = ((Number) obj).floatValue();
            TvShowViewModel tvShowViewModel = activity.viewModel;
            if (tvShowViewModel != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(tvShowViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new RateContentCoroutine(floatValue, tvShowViewModel).execute(c));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
