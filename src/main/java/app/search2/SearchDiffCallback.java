/*
 * Tells AsyncListDiffer how to match search ListItems. Identity is the id field; content equality
 * is a null-safe equals on the whole ListItem.
 */
package app.search2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class SearchDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(
            Object oldItem,
            Object newItem
    ) {
        // Called only for pairs that areItemsTheSame matched, so a row is redrawn only when equals
        // reports a change.
        return Intrinsics.areEqual((ListItem) oldItem, (ListItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(
            Object oldItem,
            Object newItem
    ) {
        // Items are compared by id alone, so two entries that share an id are treated as one row
        // moved or updated.
        return ((ListItem) oldItem).id == ((ListItem) newItem).id;
    }
}
