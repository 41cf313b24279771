package ui.media;

import android.view.View;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import id.i_2;

import app.ui.base.ItemClickListener;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final TmdbMediaAdapter adapter;
    public final TmdbMediaAdapter.MediaViewHolder holder;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        TmdbMediaAdapter tmdbMediaAdapter = this.adapter;
        TmdbMediaAdapter.MediaViewHolder mediaViewHolder = this.holder;
        i_2.f(tmdbMediaAdapter, "this$0");
        i_2.f(mediaViewHolder, "this$1");
        TmdbMedia tmdbMedia = (TmdbMedia) tmdbMediaAdapter.differ.f.get(mediaViewHolder.c()).item;
        // A null item is ignored, but the press is still consumed.
        if (tmdbMedia != null) {
            ItemClickListener listener = tmdbMediaAdapter.itemClickListener;
            mediaViewHolder.c();
            // The arguments match a plain click, except 17 in the last position marks a long
            // press.
            listener.onItemClick(tmdbMedia, !i_2.a(tmdbMedia.mediaType, "movie") ? 1 : 0, 17);
        }
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }

    public MediaLongClickListener(TmdbMediaAdapter adapter, TmdbMediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
