/*
 * Click handler for a movie or TV result row in SearchResultsAdapter. It sends the bound TmdbMedia
 * to the adapter's ItemClickListener together with a media-kind code.
 */
package app.search2;

import android.view.View;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ItemClickListener;

public final class MediaClickListener implements View.OnClickListener {
    public final SearchResultsAdapter this$0;
    public final SearchResultsAdapter.ItemViewHolder holder;
    public final TmdbMedia media;
    public final String itemType;

    @Override
    public final void onClick(View view) {
        ItemClickListener itemClickListener = this.this$0.itemClickListener;
        this.holder.getBindingAdapterPosition();
        // The code is 0 only for exactly "movie"; any other itemType, "tv" or null included, gives
        // 1. The third argument is always 0.
        itemClickListener.onItemClick(media, !Intrinsics.areEqual(itemType, "movie") ? 1 : 0, 0);
    }

    /**
     * Built once per bind, so the media and itemType it holds belong to the row's latest binding.
     */
    public MediaClickListener(SearchResultsAdapter searchResultsAdapter, SearchResultsAdapter.ItemViewHolder itemViewHolder, TmdbMedia $tmdbMedia, String $itemType) {
        this.this$0 = searchResultsAdapter;
        this.holder = itemViewHolder;
        this.media = $tmdbMedia;
        this.itemType = $itemType;
    }
}
