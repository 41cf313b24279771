/*
 * One-argument item callback bound to a TmdbDefaultListFragment: for each TmdbMedia it receives,
 * it hands the fragment's activity, the fixed media type and that media to
 * MediaListHelper.handleMediaAction.
 */
package app.media.list;

import helper.MediaListHelper;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class MediaListActionFromDetail extends Lambda implements Function1 {
    public final int $mediaType;
    public final TmdbDefaultListFragment fragment;

    public MediaListActionFromDetail(TmdbDefaultListFragment tmdbDefaultListFragment, int i) {
        super(1);
        this.fragment = tmdbDefaultListFragment;
        this.$mediaType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        Intrinsics.checkNotNullParameter(tmdbMedia, "it");
        // The activity is resolved at each call, so a call after the fragment detaches makes
        // requireActivity throw IllegalStateException.
        MediaListHelper.handleMediaAction(this.fragment.requireActivity(), this.$mediaType, tmdbMedia);
        return kotlin.Unit.INSTANCE;
    }
}
