/*
 * Handles a tap on a media row of TmdbMediaAdapter. It finds the row's item in the adapter's
 * differ by the holder's binding position and reports it to the adapter's ItemClickListener, with
 * type code 0 for a movie or 1 otherwise and action code 0.
 */
package ui.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ItemClickListener;

public final class MediaClickListener implements View.OnClickListener {
    public final TmdbMediaAdapter adapter;
    public final TmdbMediaAdapter.MediaViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TmdbMediaAdapter tmdbMediaAdapter = this.adapter;
        TmdbMediaAdapter.MediaViewHolder mediaViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(tmdbMediaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(mediaViewHolder, "this$1");
        int position = mediaViewHolder.getBindingAdapterPosition();
        // A holder that is being removed or is not yet laid out reports NO_POSITION, and indexing
        // the list with it would throw, so the tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Reads the differ's current list, which is also what the adapter binds from, so the index
        // points at the item the holder shows.
        TmdbMedia tmdbMedia = (TmdbMedia) tmdbMediaAdapter.differ.getCurrentList().get(position).item;
        if (tmdbMedia != null) {
            ItemClickListener listener = tmdbMediaAdapter.itemClickListener;
            mediaViewHolder.getBindingAdapterPosition();
            listener.onItemClick(tmdbMedia, !Intrinsics.areEqual(tmdbMedia.mediaType, "movie") ? 1 : 0, 0);
        }
    }

    public MediaClickListener(TmdbMediaAdapter adapter, TmdbMediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
