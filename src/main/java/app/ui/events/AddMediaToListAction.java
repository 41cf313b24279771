/*
 * Wraps a fixed list id and media item into a no-argument Kotlin function; invoking it passes
 * them, with the fragment's activity, to MediaListHelper.handleMediaAction.
 */
package app.ui.events;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import helper.MediaListHelper;

public final class AddMediaToListAction extends Lambda implements Function0 {
    public final TmdbContentListFragment fragment;
    public final int listId;
    public final TmdbMedia media;

    public AddMediaToListAction(TmdbContentListFragment tmdbContentListFragment, int listId, TmdbMedia tmdbMedia) {
        super(0);
        this.fragment = tmdbContentListFragment;
        this.listId = listId;
        this.media = tmdbMedia;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the action finally runs.
        MediaListHelper.handleMediaAction(this.fragment.requireActivity(), this.listId, this.media);
        return Unit.INSTANCE;
    }
}
