package app.search2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class SearchDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean a(
            Object oldItem,
            Object newItem
    ) {
        // Contents match only when the whole ListItem is equal.
        return Intrinsics.areEqual((ListItem) oldItem, (ListItem) newItem);
    }

    @Override
    public final boolean b(
            Object oldItem,
            Object newItem
    ) {
        // Rows count as the same item by id alone, whatever their other fields hold.
        return ((ListItem) oldItem).id == ((ListItem) newItem).id;
    }
}
