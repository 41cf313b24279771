/*
 * Holds one media item with its type and TmdbDefaultListFragment so that handleMediaAction can be
 * triggered later with no argument; MediaLongClickDialogFromDetail creates one per long-pressed
 * item.
 */
package app.media.list;

import helper.MediaListHelper;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MediaListDeferredActionFromDetail extends Lambda implements Function0 {
    public final TmdbMedia $media;
    public final int $mediaType;
    public final TmdbDefaultListFragment fragment;

    public MediaListDeferredActionFromDetail(TmdbDefaultListFragment tmdbDefaultListFragment, int i, TmdbMedia tmdbMedia) {
        super(0);
        this.fragment = tmdbDefaultListFragment;
        this.$mediaType = i;
        this.$media = tmdbMedia;
    }

    @Override
    public final Object invoke() {
        // requireActivity is evaluated at invocation time, so the fragment must still be attached
        // when the deferred call finally runs.
        MediaListHelper.handleMediaAction(this.fragment.requireActivity(), this.$mediaType, this.$media);
        return kotlin.Unit.INSTANCE;
    }
}
