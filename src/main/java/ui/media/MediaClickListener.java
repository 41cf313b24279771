package ui.media;

import android.view.View;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import id.i_2;

import app.ui.base.ItemClickListener;

public final class MediaClickListener implements View.OnClickListener {
    public final TmdbMediaAdapter adapter;
    public final TmdbMediaAdapter.MediaViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TmdbMediaAdapter tmdbMediaAdapter = this.adapter;
        TmdbMediaAdapter.MediaViewHolder mediaViewHolder = this.holder;
        i_2.f(tmdbMediaAdapter, "this$0");
        i_2.f(mediaViewHolder, "this$1");
        // The item is read from the current list when clicked, not captured at bind time.
        TmdbMedia tmdbMedia = (TmdbMedia) tmdbMediaAdapter.differ.f.get(mediaViewHolder.c()).item;
        if (tmdbMedia != null) {
            ItemClickListener listener = tmdbMediaAdapter.itemClickListener;
            mediaViewHolder.c();
            // The second argument is 0 for movies and 1 for any other mediaType. The third
            // argument, 0, marks a plain click.
            listener.onItemClick(tmdbMedia, !i_2.a(tmdbMedia.mediaType, "movie") ? 1 : 0, 0);
        }
    }

    public MediaClickListener(TmdbMediaAdapter adapter, TmdbMediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
