/*
 * Callback bound to a fragment and a list position. Given a TmdbMedia, it asks the fragment's view
 * model to remove that media at the stored position from the user list that is currently selected.
 */
package app.ui.events;

import app.list.TmdbContentListViewModel;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem;

import hd.l_2;

import id.i_2;
import id.j_2;

public final class AddMediaToListAction2 extends j_2 implements l_2 {
    public final TmdbContentListFragment owner;
    public final int position;

    public AddMediaToListAction2(TmdbContentListFragment fragment, int i) {
        super(1);
        this.owner = fragment;
        this.position = i;
    }

    @Override
    public final Object d(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        i_2.f(tmdbMedia, "it");
        TmdbContentListFragment tmdbContentListFragment = this.owner;
        TmdbContentListViewModel tmdbContentListViewModel = tmdbContentListFragment.viewModel;
        // When viewModel is null, i_2.k is called, and if it returns, throw null raises a
        // NullPointerException.
        if (tmdbContentListViewModel == null) {
            i_2.k("viewModel");
            throw null;
        } else {
            int i = this.position;
            TmdbUserListItem tmdbUserListItem = tmdbContentListViewModel.selectedList;
            // With no selected list nothing is removed, but the same result is still returned.
            if (tmdbUserListItem != null) {
                tmdbContentListViewModel.removeFromList(tmdbUserListItem.id, i, tmdbMedia);
            }
            return wc.l_2.a;
        }
    }
}
