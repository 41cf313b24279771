/*
 * Tells AsyncListDiffer how to match rows across list updates. Rows with equal ids count as the
 * same item, and a matched row is rebound only when the whole ListItem compares unequal.
 */
package ui.media;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class MediaDiffCallback extends DiffUtil.ItemCallback<ListItem<TmdbMedia>> {
    // Compares the items by id
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(@NonNull ListItem<TmdbMedia> listItem, @NonNull ListItem<TmdbMedia> listItem2) {
        return listItem.id == listItem2.id;
    }

    // Compares the items by equality
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(@NonNull ListItem<TmdbMedia> listItem, @NonNull ListItem<TmdbMedia> listItem2) {
        // areEqual tolerates nulls and otherwise defers to ListItem.equals.
        return Intrinsics.areEqual(listItem, listItem2);
    }
}
