package ui.media;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.r_2;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class MediaDiffCallback extends r_2.e<ListItem<TmdbMedia>> {
    // Compares the items by id
    @Override // androidx.recyclerview.widget.r_2.e
    public final boolean b(@NonNull ListItem<TmdbMedia> listItem, @NonNull ListItem<TmdbMedia> listItem2) {
        // Same id means the same row, so DiffUtil moves or rebinds it instead of removing and
        // inserting it.
        return listItem.id == listItem2.id;
    }

    // Compares the items by equality
    @Override // androidx.recyclerview.widget.r_2.e
    public final boolean a(@NonNull ListItem<TmdbMedia> listItem, @NonNull ListItem<TmdbMedia> listItem2) {
        // This runs only for same-id pairs. Unequal items mean the row is rebound.
        return Intrinsics.areEqual(listItem, listItem2);
    }
}
