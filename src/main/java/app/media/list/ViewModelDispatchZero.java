/*
 * Item callback for MediaListFragment that passes each TmdbMedia to the fragment's view model via
 * onMediaAction, with a fixed first argument of 0 and the fragment's listType.
 */
package app.media.list;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ui.tmdbdefaultlist.TmdbDefaultListViewModel;

public final class ViewModelDispatchZero extends Lambda implements Function1 {
    public final MediaListFragment fragment;

    public ViewModelDispatchZero(MediaListFragment mediaListFragment) {
        super(1);
        this.fragment = mediaListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        Intrinsics.checkNotNullParameter(tmdbMedia, "it");
        MediaListFragment mediaListFragment = this.fragment;
        TmdbDefaultListViewModel viewModel = mediaListFragment.viewModel;
        // viewModel is fetched on each call; when it was never set,
        // throwUninitializedPropertyAccessException throws, so the throw after it is never
        // reached.
        if (viewModel != null) {
            viewModel.onMediaAction(0, mediaListFragment.listType, tmdbMedia);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
