/*
 * Forwards a tap on a video row's play icon to the adapter's ItemClickListener, passing that row's
 * Video, its view type and the constant 4.
 */
package app.ui.videos;

import android.view.View;

import app.ui.base.ItemClickListener;

public final class ThumbnailClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder viewHolder;

    public ThumbnailClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener itemClickListener = adapter.clickListener;
        viewHolder.getBindingAdapterPosition();
        int position = viewHolder.getBindingAdapterPosition();
        // getBindingAdapterPosition returns -1 (NO_POSITION) while the holder is detached or the
        // adapter is updating, so such taps are dropped rather than indexing the list with -1.
        if (position < 0) return;
        int itemViewType = viewHolder.getItemViewType();
        itemClickListener.onItemClick(
                adapter.differ.getCurrentList().get(position).item,
                itemViewType,
                4
        );
    }
}
