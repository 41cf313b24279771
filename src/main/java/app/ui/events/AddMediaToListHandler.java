/*
 * One-argument Kotlin function bound to a fragment and list id; each call takes the media item as
 * its argument and forwards it, with the fragment's activity and the list id, to
 * MediaListHelper.handleMediaAction.
 */
package app.ui.events;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import helper.MediaListHelper;

public final class AddMediaToListHandler extends Lambda implements Function1 {
    public final TmdbContentListFragment fragment;
    public final int listId;

    public AddMediaToListHandler(TmdbContentListFragment tmdbContentListFragment, int listId) {
        super(1);
        this.fragment = tmdbContentListFragment;
        this.listId = listId;
    }

    @Override
    public final Object invoke(Object value) {
        // Input that is not a TmdbMedia fails the cast with ClassCastException, and a null item is
        // rejected by the check below before the helper runs.
        TmdbMedia it = (TmdbMedia) value;
        Intrinsics.checkNotNullParameter(it, "it");
        MediaListHelper.handleMediaAction(this.fragment.requireActivity(), this.listId, it);
        return Unit.INSTANCE;
    }
}
