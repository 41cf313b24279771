package app.media.list;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import hd.l_2;

import id.i_2;

import id.j_2;

import ui.tmdbdefaultlist.TmdbDefaultListViewModel;

public final class ViewModelDispatchZero extends j_2 implements l_2 {
    public final MediaListFragment fragment;

    public ViewModelDispatchZero(MediaListFragment mediaListFragment) {
        super(1);
        this.fragment = mediaListFragment;
    }

    @Override
    public final Object d(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        i_2.f(tmdbMedia, "it");
        MediaListFragment mediaListFragment = this.fragment;
        TmdbDefaultListViewModel viewModel = mediaListFragment.viewModel;
        // If viewModel is still unset when this runs, it throws instead of dispatching.
        if (viewModel != null) {
            viewModel.onMediaAction(0, mediaListFragment.listType, tmdbMedia);
            return wc.l_2.a;
        }
        i_2.k("viewModel");
        throw null;
    }
}
