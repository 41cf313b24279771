package app.media.list;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import hd.l_2;

import id.i_2;

import id.j_2;

import ui.tmdbdefaultlist.TmdbDefaultListViewModel;

public final class ViewModelDispatchOne extends j_2 implements l_2 {
    public final TmdbDefaultListFragment fragment;

    public ViewModelDispatchOne(TmdbDefaultListFragment tmdbDefaultListFragment) {
        super(1);
        this.fragment = tmdbDefaultListFragment;
    }

    @Override
    public final Object d(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        i_2.f(tmdbMedia, "it");
        TmdbDefaultListFragment tmdbDefaultListFragment = this.fragment;
        TmdbDefaultListViewModel viewModel = tmdbDefaultListFragment.viewModel;
        // If viewModel is still unset when this runs, it throws instead of dispatching.
        if (viewModel != null) {
            viewModel.onMediaAction(1, tmdbDefaultListFragment.listType, tmdbMedia);
            return wc.l_2.a;
        }
        i_2.k("viewModel");
        throw null;
    }
}
