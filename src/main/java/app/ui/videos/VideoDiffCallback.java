/*
 * Tells the differ how to compare ListItem rows: the same row when their ids match, unchanged
 * content when the two items are equal.
 */
package app.ui.videos;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class VideoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // areEqual is a null-tolerant equals, so content equality rests on ListItem's equals.
        return Intrinsics.areEqual((ListItem<?>) oldItem, (ListItem<?>) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((ListItem<?>)oldItem).id == ((ListItem<?>) newItem).id;
    }
}
