package app.media.list;

import app.media.MediaListHelper;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import hd.a_2;

import id.j_2;

/**
 * A zero-argument form that captures the media at construction, so it can run later from the
 * long-click dialog's listener.
 */
public final class MediaListDeferredAction extends j_2 implements a_2 {
    public final TmdbMedia $media;
    public final int $listType;
    public final MediaListFragment fragment;

    public MediaListDeferredAction(MediaListFragment mediaListFragment, int i, TmdbMedia tmdbMedia) {
        super(0);
        this.fragment = mediaListFragment;
        this.$listType = i;
        this.$media = tmdbMedia;
    }

    @Override
    public final Object j() {
        MediaListHelper.handleMediaAction(this.fragment.getActivityContext(), this.$listType, this.$media);
        return wc.l_2.a;
    }
}
