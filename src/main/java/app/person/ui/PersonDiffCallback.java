/*
 * Tells the differ how to compare list entries: entries with equal ids count as the same entry,
 * and full equality decides whether that entry's content changed and needs rebinding.
 */
package app.person.ui;

import androidx.recyclerview.widget.DiffUtil;

import items.ListItem;

import java.util.Objects;

public final class PersonDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((ListItem) oldItem, (ListItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ListItem oldListItem = (ListItem) oldItem;
        ListItem newListItem = (ListItem) newItem;
        // Ids are compared by value, so two distinct entries sharing an id are treated as one
        // entry that moved or changed.
        return oldListItem.id == newListItem.id;
    }
}
