/*
 * A zero-argument callback (arity 0 given to Lambda) tied to one AddToListSheet and one
 * UserListItem. When invoked, it first calls updateCurrentAddList with the item's listId and the
 * flags true and false. It then removes the sheet's current media from that same list and returns
 * Unit.a.
 */
package app.dialog;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import app.list.TmdbContentListViewModel;
import app.userlist.UserListItem;

import hd.ValueProvider;

import id.Intrinsics;
import id.Lambda;

import wc.Unit;

public final class AddMediaAction extends Lambda implements ValueProvider {
    public final AddToListSheet fragment;
    public final UserListItem item;

    public AddMediaAction(AddToListSheet fragment, UserListItem item) {
        super(0);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        TmdbContentListViewModel viewModel = fragment.viewModel;
        // A null view model ends in throw null, so neither list call runs.
        if (viewModel == null) {
            Intrinsics.k("viewModel");
            throw null;
        }
        // Both calls use item.listId, so the add-list state update and the removal target the same
        // list, and the update always runs first.
        viewModel.updateCurrentAddList(item.listId, true, false);
        TmdbContentListViewModel viewModel1 = fragment.viewModel;
        if (viewModel1 == null) {
            Intrinsics.k("viewModel");
            throw null;
        }
        long localId = this.item.listId;
        int mediaType = this.fragment.mediaType;
        TmdbMedia tmdbMedia = this.fragment.tmdbMedia;
        // tmdbMedia is passed to removeFromList as read; a null here stops the call before
        // removal.
        Intrinsics.c(tmdbMedia);
        viewModel1.removeFromList(localId, mediaType, tmdbMedia);
        return Unit.a;
    }
}
