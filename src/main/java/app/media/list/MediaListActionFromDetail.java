package app.media.list;

import app.media.MediaListHelper;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import hd.l_2;

import id.i_2;

import id.j_2;

/**
 * Receives a TmdbMedia and forwards it to the helper with the list type fixed at construction and
 * this fragment's activity context.
 */
public final class MediaListActionFromDetail extends j_2 implements l_2 {
    public final int $listType;
    public final TmdbDefaultListFragment fragment;

    public MediaListActionFromDetail(TmdbDefaultListFragment tmdbDefaultListFragment, int i) {
        super(1);
        this.fragment = tmdbDefaultListFragment;
        this.$listType = i;
    }

    @Override
    public final Object d(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        i_2.f(tmdbMedia, "it");
        MediaListHelper.handleMediaAction(this.fragment.getActivityContext(), this.$listType, tmdbMedia);
        return wc.l_2.a;
    }
}
