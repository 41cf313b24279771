/*
 * Item callback for TmdbDefaultListFragment that forwards each TmdbMedia to the fragment's view
 * model through onMediaAction, with 1 as the fixed first argument and the fragment's current
 * listType.
 */
package app.media.list;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ui.tmdbdefaultlist.TmdbDefaultListViewModel;

public final class ViewModelDispatchOne extends Lambda implements Function1 {
    public final TmdbDefaultListFragment fragment;

    public ViewModelDispatchOne(TmdbDefaultListFragment tmdbDefaultListFragment) {
        super(1);
        this.fragment = tmdbDefaultListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        Intrinsics.checkNotNullParameter(tmdbMedia, "it");
        TmdbDefaultListFragment tmdbDefaultListFragment = this.fragment;
        TmdbDefaultListViewModel viewModel = tmdbDefaultListFragment.viewModel;
        // viewModel is read at call time; if it was never assigned, the helper below throws
        // UninitializedPropertyAccessException, so the trailing throw is never reached.
        if (viewModel != null) {
            viewModel.onMediaAction(1, tmdbDefaultListFragment.listType, tmdbMedia);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
