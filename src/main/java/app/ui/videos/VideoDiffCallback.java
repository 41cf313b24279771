package app.ui.videos;

import androidx.recyclerview.widget.r_2;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class VideoDiffCallback extends r_2.e {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ListItem<?>) oldItem, (ListItem<?>) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Rows count as the same entry when their ids match, whatever their other fields hold.
        return ((ListItem<?>)oldItem).id == ((ListItem<?>) newItem).id;
    }
}
