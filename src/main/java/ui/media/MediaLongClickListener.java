/*
 * Handles a long press on a media row the same way as the tap handler, but sends action code 17 to
 * the adapter's ItemClickListener, with type code 0 for a movie and 1 otherwise.
 */
package ui.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ItemClickListener;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final TmdbMediaAdapter adapter;
    public final TmdbMediaAdapter.MediaViewHolder holder;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        TmdbMediaAdapter tmdbMediaAdapter = this.adapter;
        TmdbMediaAdapter.MediaViewHolder mediaViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(tmdbMediaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(mediaViewHolder, "this$1");
        int position = mediaViewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // Returns true even when the position is gone, so the long press is always consumed
            // and no ordinary click follows it.
            return true;
        }
        TmdbMedia tmdbMedia = (TmdbMedia) tmdbMediaAdapter.differ.getCurrentList().get(position).item;
        if (tmdbMedia != null) {
            ItemClickListener listener = tmdbMediaAdapter.itemClickListener;
            mediaViewHolder.getBindingAdapterPosition();
            // A mediaType of "movie" gives 0; any other value, null included, gives 1.
            listener.onItemClick(tmdbMedia, !Intrinsics.areEqual(tmdbMedia.mediaType, "movie") ? 1 : 0, 17);
        }
        return true;
    }

    public MediaLongClickListener(TmdbMediaAdapter adapter, TmdbMediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
