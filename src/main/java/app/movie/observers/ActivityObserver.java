/*
 * Routes each LiveData value to one of two screens, picked by the type code given at construction.
 * Type 0 expects a MovieActivity and a Float. It stores the float as the rating on the view
 * model's account state, if there is one, and then calls setRating on the activity. Any other type
 * expects a TvShowActivity and a Boolean, which shows or hides the videos group in its toolbar
 * binding. Each branch casts without checking, so the type code must match the activity and the
 * value the observer is attached to.
 */
package app.movie.observers;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import mediaitem.AccountState2;
import app.databinding.TvShowDetailBinding3;
import app.ui.base.BaseAdActivity;

import com.quavivio.watchlist.ui.movie.MovieActivity;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityObserver implements Observer {
    public final int type;
    public final BaseAdActivity activity;

    public ActivityObserver(BaseAdActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {

        switch (type) {
            case 0: {
                MovieActivity activity = (MovieActivity) this.activity;
                Float it = (Float) value;

                int flags = MovieActivity.DEFAULT_FLAGS;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                MovieViewModel viewModel = activity.viewModel;
                // viewModel is late-initialised on the activity, so a value that arrives before it
                // is set throws here instead of returning quietly.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                AccountState2 accountState0 = viewModel.accountState;
                // A missing account state is skipped, but the rating still reaches the view
                // through setRating below.
                if (accountState0 != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    accountState0.rating = it;
                }
                Intrinsics.checkNotNullExpressionValue(it, "it");
                activity.setRating(it.floatValue());
                return;
            }
            default: {
                TvShowActivity activity = (TvShowActivity) this.activity;
                Boolean it = (Boolean) value;

                int flags = TvShowActivity.NO_FLAGS;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                TvShowDetailBinding3 binding = activity.binding;
                // The binding is late-initialised too, so an early Boolean throws here before any
                // visibility changes.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group group = binding.toolbarBinding.tvShowVideosGroup;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true gives VISIBLE and false gives GONE, so a hidden group takes no layout
                // space.
                group.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
