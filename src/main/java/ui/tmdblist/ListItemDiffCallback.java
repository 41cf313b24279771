/*
 * Lets a list differ match ListItem rows by id, and treat a matched row as unchanged only when the
 * two items are equal.
 */
package ui.tmdblist;

import androidx.recyclerview.widget.DiffUtil;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((ListItem) obj, (ListItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((ListItem) obj).id == ((ListItem) obj2).id;
    }
}
