/*
 * Matches ListItems for the AsyncListDiffer in TvEpisodeAdapter: equal ids mean the same row, and
 * full equality decides whether that row needs rebinding.
 */
package app.tvshow.episodes;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class TvEpisodeDiffCallback extends DiffUtil.ItemCallback {
    // Both items are fully equal
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // DiffUtil only asks this for pairs already matched by areItemsTheSame.
        return Intrinsics.areEqual((ListItem) oldItem, (ListItem) newItem);
    }

    // Both items have the same id
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ListItem oldListItem = (ListItem) oldItem;
        ListItem newListItem = (ListItem) newItem;
        return oldListItem.id == newListItem.id;
    }
}
