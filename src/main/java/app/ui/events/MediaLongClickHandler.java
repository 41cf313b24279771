/*
 * Handles a long click on a media item by showing an AlertDialog whose rows come from
 * R.array.item_long_click_remove_option. The chosen row is handled by MediaDialogClickListener,
 * which gets the list id, the item, the fragment and a ready-made AddMediaToListAction for that
 * item.
 */
package app.ui.events;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaLongClickHandler extends Lambda implements Function1 {
    public final TmdbContentListFragment fragment;
    public final int listId;

    public MediaLongClickHandler(TmdbContentListFragment tmdbContentListFragment, int listId) {
        super(1);
        this.fragment = tmdbContentListFragment;
        this.listId = listId;
    }

    @Override
    public final Object invoke(Object value) {
        TmdbMedia it = (TmdbMedia) value;
        Intrinsics.checkNotNullParameter(it, "it");
        int listId = this.listId;
        TmdbContentListFragment tmdbContentListFragment = this.fragment;
        // Captures this item and list id now, so the dialog's listener receives a deferred action
        // bound to the item that was long-clicked.
        final AddMediaToListAction addMediaToListAction = new AddMediaToListAction(tmdbContentListFragment, listId, it);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(tmdbContentListFragment.requireContext());
        builder.setItems(R.array.item_long_click_remove_option,
                new MediaDialogClickListener(listId, it, tmdbContentListFragment, addMediaToListAction));
        // A new dialog is built and shown for each long click, and nothing here keeps a reference
        // to it.
        builder.create().show();
        return Unit.INSTANCE;
    }
}
